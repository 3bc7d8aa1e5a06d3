// Stand-in for Facebook app events: reads in-app purchases from Play Billing to log them. Analytics
// sends nothing, so no purchase query is run.
package com.facebook.appevents.iap;

public final class InAppPurchaseBillingClientWrapper {
    // Analytics sends nothing: the purchase query waiting for the billing connection is dropped.
    public static void a(InAppPurchaseBillingClientWrapper wrapper, Runnable query) {
    }
}
