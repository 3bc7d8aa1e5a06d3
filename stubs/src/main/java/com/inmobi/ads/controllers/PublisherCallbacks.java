// Stand-in for InMobi SDK: the callbacks an ad reports its lifecycle to.
package com.inmobi.ads.controllers;

import com.inmobi.ads.AdMetaInfo;
import com.inmobi.ads.InMobiAdRequestStatus;

import java.util.Map;

public abstract class PublisherCallbacks {
    public abstract void onAdFetchSuccessful(AdMetaInfo info);

    public abstract void onAdLoadFailed(InMobiAdRequestStatus status);

    public abstract void onAdDisplayed(AdMetaInfo info);

    public abstract void onAdDisplayFailed();

    public abstract void onAdDismissed();

    public abstract void onAdClicked(Map<Object, Object> params);

    public abstract void onRewardsUnlocked(Map<Object, Object> rewards);

    public abstract void onAdSizeChanged(int width, int height);
}
