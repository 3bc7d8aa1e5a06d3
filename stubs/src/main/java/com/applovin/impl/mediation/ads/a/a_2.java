// Stand-in for AppLovin MAX internals: the listener a mediated load reports to.
package com.applovin.impl.mediation.ads.a;

import com.applovin.mediation.MaxError;

public interface a_2 {
    void onAdLoadFailed(String adUnitId, MaxError error);
}
