// Stand-in for AppLovin MAX internals: a mediated ad as the waterfall returns it. The stand-in's
// waterfall is always empty, so none is built by the stand-in itself.
package com.applovin.impl;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;

public class e3 implements MaxAd {
    private final String adUnitId;
    private final MaxAdFormat format;
    private final String networkName;

    public e3(String adUnitId, MaxAdFormat format, String networkName) {
        this.adUnitId = adUnitId;
        this.format = format;
        this.networkName = networkName;
    }

    @Override
    public MaxAdFormat getFormat() {
        return format;
    }

    @Override
    public String getAdUnitId() {
        return adUnitId;
    }

    @Override
    public String getNetworkName() {
        return networkName;
    }

    @Override
    public String getNetworkPlacement() {
        return "";
    }

    @Override
    public String getPlacement() {
        return null;
    }

    /** Nothing was ever paid for an ad of the stand-in. */
    @Override
    public double getRevenue() {
        return 0.0;
    }

    @Override
    public String getRevenuePrecision() {
        return "undefined";
    }

    @Override
    public String getDspName() {
        return null;
    }
}
