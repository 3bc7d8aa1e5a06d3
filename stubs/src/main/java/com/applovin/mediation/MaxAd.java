// Stand-in for AppLovin MAX: a loaded ad and its revenue data; the stand-in never loads one.
package com.applovin.mediation;

/**
 * MAX's MaxAd also has more getters, such as getCreativeId.
 */
public interface MaxAd {
    MaxAdFormat getFormat();

    String getAdUnitId();

    String getNetworkName();

    String getNetworkPlacement();

    String getPlacement();

    double getRevenue();

    String getRevenuePrecision();

    String getDspName();
}
