// Stand-in for Google Play Billing: a product's store listing, read from the store's JSON. The
// stand-in store lists no products, so only a test builds one.
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

public final class ProductDetails {
    private final JSONObject json;
    private final OneTimePurchaseOfferDetails oneTimePurchaseOfferDetails;

    public ProductDetails(String jsonString) throws JSONException {
        this.json = new JSONObject(jsonString);
        if (json.optString("productId").isEmpty()) {
            throw new IllegalArgumentException("Product id cannot be empty.");
        }
        JSONObject offer = json.optJSONObject("oneTimePurchaseOfferDetails");
        this.oneTimePurchaseOfferDetails = offer != null ? new OneTimePurchaseOfferDetails(offer) : null;
    }

    public String getProductId() {
        return json.optString("productId");
    }

    /** "inapp" or "subs". */
    public String getProductType() {
        return json.optString("type");
    }

    /** The one-time offer of an in-app product; null for a subscription. */
    public OneTimePurchaseOfferDetails getOneTimePurchaseOfferDetails() {
        return oneTimePurchaseOfferDetails;
    }

    @Override
    public String toString() {
        return "ProductDetails{jsonString='" + json + "'}";
    }

    /** Price of a one-time offer: the shown text and the amount in micros of the currency. */
    public static final class OneTimePurchaseOfferDetails {
        private final String formattedPrice;
        private final long priceAmountMicros;
        private final Long fullPriceMicros;

        OneTimePurchaseOfferDetails(JSONObject offer) {
            this.formattedPrice = offer.optString("formattedPrice");
            this.priceAmountMicros = offer.optLong("priceAmountMicros");
            // Present only when the offer is a discount from a full price.
            this.fullPriceMicros = offer.has("fullPriceMicros") ? Long.valueOf(offer.optLong("fullPriceMicros")) : null;
        }

        public String getFormattedPrice() {
            return formattedPrice;
        }

        public long getPriceAmountMicros() {
            return priceAmountMicros;
        }

        public Long getFullPriceMicros() {
            return fullPriceMicros;
        }
    }
}
