// Stand-in for Unity Ads: receives the header-bidding token.
package com.unity3d.ads;

public interface IUnityAdsTokenListener {

    void onUnityAdsTokenReady(String token);
}
