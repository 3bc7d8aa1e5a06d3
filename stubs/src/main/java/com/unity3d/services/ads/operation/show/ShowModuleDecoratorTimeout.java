// Stand-in for Unity Ads: the show timeout guard; a show that timed out is reported as failed.
package com.unity3d.services.ads.operation.show;

import com.unity3d.ads.UnityAds;

public final class ShowModuleDecoratorTimeout {

    private ShowModuleDecoratorTimeout() {
    }

    public static void a(ShowOperationState state, UnityAds.UnityAdsShowError error, String message) {
        ShowOperationState.c(state, error, message);
    }
}
