// Stand-in for AppLovin MAX internals: a mediated full-screen or banner ad ready to be shown.
package com.applovin.impl;

import com.applovin.mediation.MaxAdFormat;

public class i extends e3 {
    public i(String adUnitId, MaxAdFormat format, String networkName) {
        super(adUnitId, format, networkName);
    }
}
