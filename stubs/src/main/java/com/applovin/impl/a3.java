// Stand-in for AppLovin MAX internals: the server's answer for one ad unit, whose values fill the
// macros of tracking urls.
package com.applovin.impl;

public class a3 {
    public final String adUnitId;
    public final String networkName;

    public a3(String adUnitId, String networkName) {
        this.adUnitId = adUnitId;
        this.networkName = networkName;
    }

    public static Object x(a3 response, j5 tracker) {
        return tracker.url
                .replace("{AD_UNIT_ID}", response.adUnitId != null ? response.adUnitId : "")
                .replace("{NETWORK_NAME}", response.networkName != null ? response.networkName : "");
    }
}
