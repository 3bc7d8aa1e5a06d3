// Stand-in for Unity Ads: the SDK's internal load listener of one placement.
package com.unity3d.ads.core.domain;

import com.unity3d.ads.UnityAds;

public interface InternalLoadListener {

    void onLoadFailed(UnityAds.UnityAdsLoadError error, String message);
}
