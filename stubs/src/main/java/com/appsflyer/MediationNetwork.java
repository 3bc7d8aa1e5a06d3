// Stand-in for the AppsFlyer SDK: the mediation network an ad revenue event names.
package com.appsflyer;

public enum MediationNetwork {
    APPLOVIN_MAX
}
