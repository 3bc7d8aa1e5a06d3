/*
 * Builds and starts rewarded, interstitial and banner loads through one of two ad implementations
 * chosen by variant: 0 uses the Primary classes with PrimaryQueryInfo, and any other value uses
 * the Alternate classes with AlternateQueryInfo. Each load creates the ad from the context, the
 * request, the stored queryInfo and the error handler. It then attaches a listener that links the
 * Unity handler to that ad, and finally hands a task to BonusAnimator.runOnUiThread.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.AdView;
import com.unity3d.services.ads.gmascar.handlers.ScarBannerAdHandler;
import com.unity3d.services.ads.gmascar.handlers.ScarInterstitialAdHandler;
import com.unity3d.services.ads.gmascar.handlers.ScarRewardedAdHandler;
import com.unity3d.services.banners.BannerView;

public final class ScarAdFactory extends KeyedValueStore {
    /**
     * Assigned from outside this class. A non-null value must be of the QueryInfo type that
     * matches variant, or every load throws ClassCastException at the cast.
     */
    public Object queryInfo;
    /**
     * Fixed at construction; 0 picks the Primary classes, and any other value picks the Alternate
     * classes.
     */
    public final int variant;

    public ScarAdFactory(ErrorHandler errorHandler, int variant) {
        super(errorHandler);
        this.variant = variant;
    }

    @Override
    public final void loadRewardedAd(Context context, ScarAdRequest adRequest, ScarRewardedAdHandler scarRewardedAdHandler) {
        switch (this.variant) {
            case 0:
                // Rewarded loads construct the fullscreen ad with 1 and interstitial loads with 0,
                // in both variants.
                PrimaryFullscreenAd primaryAd = new PrimaryFullscreenAd(context, adRequest, (PrimaryQueryInfo) this.queryInfo, (ErrorHandler) this.errorHandler, 1);
                // The listener is set before the task is queued, so it is in place when the task
                // runs.
                primaryAd.listener = new PrimaryRewardedListener(scarRewardedAdHandler, primaryAd);
                // The task carries the factory, the ad and the request; each of the four
                // fullscreen cases passes its own index (14 to 17).
                BonusAnimator.runOnUiThread(new TaskRunnable(this, primaryAd, adRequest, 16));
                return;
            default:
                AlternateFullscreenAd alternateAd = new AlternateFullscreenAd(context, adRequest, (AlternateQueryInfo) this.queryInfo, (ErrorHandler) this.errorHandler, 1);
                alternateAd.listener = new AlternateRewardedListener(scarRewardedAdHandler, alternateAd);
                BonusAnimator.runOnUiThread(new TaskRunnable(this, alternateAd, adRequest, 17));
                return;
        }
    }

    @Override
    public final void loadInterstitialAd(Context context, ScarAdRequest adRequest, ScarInterstitialAdHandler scarInterstitialAdHandler) {
        switch (this.variant) {
            case 0:
                PrimaryFullscreenAd primaryAd = new PrimaryFullscreenAd(context, adRequest, (PrimaryQueryInfo) this.queryInfo, (ErrorHandler) this.errorHandler, 0);
                primaryAd.listener = new PrimaryInterstitialListener(scarInterstitialAdHandler, primaryAd);
                BonusAnimator.runOnUiThread(new TaskRunnable(this, primaryAd, adRequest, 14));
                return;
            default:
                AlternateFullscreenAd alternateAd = new AlternateFullscreenAd(context, adRequest, (AlternateQueryInfo) this.queryInfo, (ErrorHandler) this.errorHandler, 0);
                alternateAd.listener = new AlternateInterstitialListener(scarInterstitialAdHandler, alternateAd);
                BonusAnimator.runOnUiThread(new TaskRunnable(this, alternateAd, adRequest, 15));
                return;
        }
    }

    @Override
    public final void loadBannerAd(Context context, BannerView bannerView, ScarAdRequest adRequest, int width, int height, ScarBannerAdHandler scarBannerAdHandler) {
        switch (this.variant) {
            case 0:
                // Primary banners are constructed with 0 and alternate banners with 1.
                PrimaryBannerAd primaryBanner = new PrimaryBannerAd(context, adRequest, (PrimaryQueryInfo) this.queryInfo, (ErrorHandler) this.errorHandler, 0);
                // Target view and size are filled in before the listener and the IndexedRunnable,
                // which receives only the banner object.
                primaryBanner.bannerView = bannerView;
                primaryBanner.width = width;
                primaryBanner.height = height;
                // Each load creates its own AdView from the given context.
                primaryBanner.adView = new AdView(context);
                primaryBanner.listener = new PrimaryBannerListener(scarBannerAdHandler, primaryBanner);
                BonusAnimator.runOnUiThread(new IndexedRunnable(primaryBanner, 8));
                return;
            default:
                AlternateBannerAd alternateBanner = new AlternateBannerAd(context, adRequest, (AlternateQueryInfo) this.queryInfo, (ErrorHandler) this.errorHandler, 1);
                alternateBanner.bannerView = bannerView;
                alternateBanner.width = width;
                alternateBanner.height = height;
                alternateBanner.adView = new AdView(context);
                alternateBanner.listener = new AlternateBannerListener(scarBannerAdHandler, alternateBanner);
                BonusAnimator.runOnUiThread(new IndexedRunnable(alternateBanner, 9));
                return;
        }
    }
}
