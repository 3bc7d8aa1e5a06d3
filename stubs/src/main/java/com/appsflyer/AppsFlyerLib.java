// Stand-in for the AppsFlyer SDK: analytics send nothing; logged revenue events are dropped.
package com.appsflyer;

import java.util.Map;

public final class AppsFlyerLib {
    private static final AppsFlyerLib INSTANCE = new AppsFlyerLib();

    private AppsFlyerLib() {
    }

    public static AppsFlyerLib getInstance() {
        return INSTANCE;
    }

    /** Reports nothing: no analytics leave the app here. */
    public void logAdRevenue(AFAdRevenueData data, Map<String, Object> additionalParameters) {
        if (data == null) {
            throw new NullPointerException("data");
        }
    }
}
