// Stand-in for Unity Ads: the bidding signals gathered for the rewarded and interstitial formats.
package com.unity3d.services.ads.gmascar.models;

import java.util.HashMap;
import java.util.Map;

public class BiddingSignals {

    private final String rvSignal;
    private final String interstitialSignal;

    public BiddingSignals(String rvSignal, String interstitialSignal) {
        this.rvSignal = rvSignal;
        this.interstitialSignal = interstitialSignal;
    }

    // Only the signals present, keyed by format.
    public Map<String, String> getMap() {
        Map<String, String> map = new HashMap<>();
        if (rvSignal != null && !rvSignal.isEmpty()) {
            map.put("gmaScarBiddingRewardedSignal", rvSignal);
        }
        if (interstitialSignal != null && !interstitialSignal.isEmpty()) {
            map.put("gmaScarBiddingInterstitialSignal", interstitialSignal);
        }
        return map;
    }
}
