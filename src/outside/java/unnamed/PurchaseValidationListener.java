/*
 * Receives in-app purchase validation outcomes: a failure is logged as an error with its message
 * and throwable, and a response is walked as a map of String keys to InAppPurchaseValidationResult
 * values, branching on each result's success flag.
 */
package unnamed;

import android.util.Log;

import com.appsflyer.api.PurchaseClient;
import com.appsflyer.internal.models.InAppPurchaseValidationResult;
import com.renlano.client.android.app.BaseApplication;

import java.util.Objects;

import java.util.Map;
import java.util.Set;

public final class PurchaseValidationListener implements PurchaseClient.InAppPurchaseValidationResultListener {
    @Override
    public final void onFailure(String message, Throwable error) {
        int i = BaseApplication.logLevel;
        Log.e("BaseApplication", "[PurchaseConnector]: Validation fail: " + message, error);
    }

    @Override
    public final void onResponse(Object obj) {
        Map map = (Map) obj;
        // A null response is ignored.
        if (map != null) {
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                String key = (String) entry.getKey();
                // Each value must be an InAppPurchaseValidationResult and each key a String, or
                // the cast throws ClassCastException.
                InAppPurchaseValidationResult result = (InAppPurchaseValidationResult) entry.getValue();
                if (result.getSuccess()) {
                    int i = BaseApplication.logLevel;
                    Objects.toString(result.getProductPurchase());
                    continue;
                }
                int i = BaseApplication.logLevel;
                Objects.toString(result.getFailureData());
            }
        }
    }
}
