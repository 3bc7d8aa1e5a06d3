// Stand-in for Unity Ads: one show of a placement and the listener the app gave for it.
package com.unity3d.services.ads.operation.show;

import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

public class ShowOperationState {

    public final String placementId;
    public final IUnityAdsShowListener listener;

    public ShowOperationState(String placementId, IUnityAdsShowListener listener) {
        this.placementId = placementId;
        this.listener = listener;
    }

    // The show started.
    public static void a(ShowOperationState state) {
        if (state != null && state.listener != null) {
            state.listener.onUnityAdsShowStart(state.placementId);
        }
    }

    // The ad of placementId was clicked.
    public static void b(ShowOperationState state, String placementId) {
        if (state.listener != null) {
            state.listener.onUnityAdsShowClick(placementId);
        }
    }

    // The show failed.
    public static void c(ShowOperationState state, UnityAds.UnityAdsShowError error, String message) {
        if (state.listener != null) {
            state.listener.onUnityAdsShowFailure(state.placementId, error, message);
        }
    }

    // The show ended, skipped or completed.
    public static void d(ShowOperationState state, UnityAds.UnityAdsShowCompletionState completionState) {
        if (state.listener != null) {
            state.listener.onUnityAdsShowComplete(state.placementId, completionState);
        }
    }
}
