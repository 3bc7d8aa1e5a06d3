// Stand-in for Google Play Billing: the listener for user-choice billing; the stand-in offers no
// alternative billing, so it never calls one and the type has no methods the app uses.
package com.android.billingclient.api;

public interface UserChoiceBillingListener {
}
