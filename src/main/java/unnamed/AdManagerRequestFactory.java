/*
 * Bridges a waterfall ad unit and Google Ad Manager. createAdManagerRequest turns the unit's
 * request agent and custom targeting into an AdManagerAdRequest. createEstimatedPrice turns a
 * reported AdValue into a waterfall EstimatedPrice. createEstimatedPriceFromObject builds the same
 * EstimatedPrice from an object reached through a field path, reading it by reflection through
 * StreamUtils. All methods are static and keep no state between calls.
 */
package unnamed;

import android.text.TextUtils;

import com.explorestack.protobuf.DoubleValue;
import com.explorestack.protobuf.StringValue;
import com.explorestack.protobuf.UInt32Value;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;

import io.bidmachine.protobuf.Waterfall;

import java.util.Map;

public abstract class AdManagerRequestFactory {

    public static AdManagerAdRequest createAdManagerRequest(Waterfall.Configuration.AdUnit adUnit) {
        AdManagerAdRequest.Builder builder = new AdManagerAdRequest.Builder();

        String requestAgent = adUnit.getRequestAgent();
        // TextUtils.isEmpty is true for both null and "", so setRequestAgent is only ever called
        // with a non-empty string.
        if (!TextUtils.isEmpty(requestAgent)) {
            builder.setRequestAgent(requestAgent);
        }

        Map<String, String> customTargeting = adUnit.getCustomTargetingMap();
        for (Map.Entry<String, String> entry : customTargeting.entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue();
            // A pair is dropped when its key or value is null or empty. For example
            // {"a":"1","b":""} adds only a=1, and an empty map builds a request with no custom
            // targeting.
            if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
                builder.addCustomTargeting(key, value);
            }
        }
        return builder.build();
    }

    public static Waterfall.Result.EstimatedPrice createEstimatedPrice(AdValue adValue) {
        // Copies the three AdValue fields one to one, and the value stays in micros. A paid event
        // of 0.5 currency units is stored as 500000.0, and the precision type integer is stored
        // unchanged as a UInt32.
        return Waterfall.Result.EstimatedPrice.newBuilder()
                .setValue(DoubleValue.newBuilder().setValue(adValue.getValueMicros()).build())
                .setCurrency(StringValue.newBuilder().setValue(adValue.getCurrencyCode()).build())
                .setPrecision(UInt32Value.newBuilder().setValue(adValue.getPrecisionType()).build())
                .build();
    }

    /**
     * Walks targetNames from baseUnit to a response object, then reads its fields "b", "c" and "d"
     * as precision, currency and price. It returns null when the path yields nothing, when all
     * three fields are null, or when any step throws.
     */
    public static Waterfall.Result.EstimatedPrice createEstimatedPriceFromObject(
            Object baseUnit,
            String[] targetNames
    ) {
        try {
            Object response = StreamUtils.resolveFieldPath(baseUnit, targetNames);
            if (response != null) {
                Class<?> clazz = response.getClass();
                Integer precision = (Integer) StreamUtils.readField(response, clazz, "b");
                String currency = (String) StreamUtils.readField(response, clazz, "c");
                Double price = null;
                // The field is read as a Number so that any boxed numeric type, such as Integer,
                // Long, Float or Double, is accepted and widened to double.
                Number adPrice = (Number) StreamUtils.readField(response, clazz, "d");
                if (adPrice != null) {
                    price = adPrice.doubleValue();
                }
                // A partial price is still returned. If only currency "USD" is present, the result
                // has its currency set and its value and precision unset.
                if (precision != null || currency != null || price != null) {
                    Waterfall.Result.EstimatedPrice.Builder builder = Waterfall.Result.EstimatedPrice.newBuilder();
                    if (price != null) {
                        builder.setValue(DoubleValue.newBuilder().setValue(price).build());
                    }
                    if (currency != null) {
                        builder.setCurrency(StringValue.newBuilder().setValue(currency).build());
                    }
                    if (precision != null) {
                        builder.setPrecision(UInt32Value.newBuilder().setValue(precision).build());
                    }
                    return builder.build();
                }
            }
        } catch (Throwable ignored) {
        }

        // Any Throwable from the reflective reads or the casts falls through to this null,
        // including a ClassCastException when "b" holds something other than an Integer.
        return null;
    }
}
