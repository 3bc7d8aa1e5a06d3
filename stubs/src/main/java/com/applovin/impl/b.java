// Stand-in for AppLovin internals: one ad request of an ad unit.
package com.applovin.impl;

public class b {
    public final String adUnitId;

    public b(String adUnitId) {
        this.adUnitId = adUnitId;
    }
}
