// Stand-in for AppLovin MAX: told when an expired ad was replaced by a fresh one.
package com.applovin.mediation;

public interface MaxAdExpirationListener {
    void onExpiredAdReloaded(MaxAd expiredAd, MaxAd newAd);
}
