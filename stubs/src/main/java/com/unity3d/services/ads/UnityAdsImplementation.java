// Stand-in for Unity Ads: the SDK's load entry; no ad ever fills, so every load ends in NO_FILL.
package com.unity3d.services.ads;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.ads.core.domain.InternalLoadListener;

public final class UnityAdsImplementation {

    static final String NO_FILL_MESSAGE = "No fill";

    private UnityAdsImplementation() {
    }

    // Reports the pending internal load as unfilled.
    public static void b(InternalLoadListener listener) {
        if (listener != null) {
            listener.onLoadFailed(UnityAds.UnityAdsLoadError.NO_FILL, NO_FILL_MESSAGE);
        }
    }

    // Reports the load of placementId as unfilled to the listener the app registered.
    public static void c(IUnityAdsLoadListener listener, String placementId) {
        if (listener != null) {
            listener.onUnityAdsFailedToLoad(placementId, UnityAds.UnityAdsLoadError.NO_FILL, NO_FILL_MESSAGE);
        }
    }
}
