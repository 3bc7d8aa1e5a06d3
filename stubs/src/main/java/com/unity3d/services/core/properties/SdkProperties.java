// Stand-in for Unity Ads: delivers the outcome of SDK initialization to the listeners that asked for it.
package com.unity3d.services.core.properties;

import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.InitializationListener;
import com.unity3d.ads.UnityAds;

public final class SdkProperties {

    private SdkProperties() {
    }

    // Initialization failed with message, told to the public listener.
    public static void b(IUnityAdsInitializationListener listener, String message) {
        if (listener != null) {
            listener.onInitializationFailed(UnityAds.UnityAdsInitializationError.INTERNAL_ERROR, message);
        }
    }

    // Initialization failed with message, told to the internal listener.
    public static void c(InitializationListener listener, String message) {
        if (listener != null) {
            listener.onSdkInitializationFailed(message);
        }
    }

    // Initialization completed, told to the internal listener.
    public static void e(InitializationListener listener) {
        if (listener != null) {
            listener.onSdkInitialized();
        }
    }
}
