// Stand-in for AppLovin MAX: the Google network adapter; it remembers which ad units earned their reward.
package com.applovin.mediation.adapters;

import android.util.Log;

import com.google.android.gms.ads.rewarded.RewardItem;

import java.util.HashSet;
import java.util.Set;

public class GoogleMediationAdapter {
    private final Set<String> rewardedAdUnits = new HashSet<>();

    /** The user earned the reward of the ad shown for the ad unit. */
    public static void a(GoogleMediationAdapter adapter, String adUnitId, RewardItem rewardItem) {
        synchronized (adapter.rewardedAdUnits) {
            adapter.rewardedAdUnits.add(adUnitId);
        }
        Log.d("GoogleMediationAdapter", "Reward earned for " + adUnitId + ": " + rewardItem.getAmount() + " " + rewardItem.getType());
    }
}
