// Stand-in for AppLovin MAX: the Unity Ads network adapter; a ready bidding token is passed on as the signal.
package com.applovin.mediation.adapters;

import com.applovin.mediation.adapter.listeners.MaxSignalCollectionListener;

public class UnityAdsMediationAdapter {
    public static void a(UnityAdsMediationAdapter adapter, MaxSignalCollectionListener listener, String token) {
        if (token != null) {
            listener.onSignalCollected(token);
        } else {
            listener.onSignalCollectionFailed("Unity Ads returned no bidding token");
        }
    }
}
