// Stand-in for BidMachine: the format of a placement and the ad type it belongs to.
package io.bidmachine;

public enum AdFormat {
    Banner(AdsType.Banner),
    Banner_320x50(AdsType.Banner),
    Banner_728x90(AdsType.Banner),
    Banner_300x250(AdsType.Banner),
    Interstitial(AdsType.Interstitial),
    InterstitialStatic(AdsType.Interstitial),
    InterstitialVideo(AdsType.Interstitial),
    Rewarded(AdsType.Rewarded),
    RewardedStatic(AdsType.Rewarded),
    RewardedVideo(AdsType.Rewarded),
    Native(AdsType.Native);

    private final AdsType adsType;

    AdFormat(AdsType adsType) {
        this.adsType = adsType;
    }

    public AdsType getAdsType() {
        return adsType;
    }
}
