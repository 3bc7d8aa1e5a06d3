// Stand-in for Unity Ads: the SDK's internal initialization listener.
package com.unity3d.ads;

public interface InitializationListener {

    void onSdkInitialized();

    void onSdkInitializationFailed(String message);
}
