// Stand-in for Google Play Billing: the listener for developer-provided billing; the stand-in offers
// no such billing, so it never calls one and the type has no methods the app uses.
package com.android.billingclient.api;

public interface DeveloperProvidedBillingListener {
}
