// Stand-in for Google Play Billing: receives the store details of queried products.
package com.android.billingclient.api;

public interface ProductDetailsResponseListener {
    void onProductDetailsResponse(BillingResult result, QueryProductDetailsResult detailsResult);
}
