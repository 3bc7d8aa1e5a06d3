// Stand-in for BidMachine: an ad whose clicks are checked before they count. The stand-in never shows an
// ad, so no click reaches it; a verified click is passed on to the ad's process callback.
package unnamed;

import io.bidmachine.AdProcessCallback;

public final class ClickVerifyingAd {
    public final AdProcessCallback adProcessCallback;
    /** True from a click until its verification has ended, so a second tap is not checked twice. */
    public volatile boolean clickInProgress;

    public ClickVerifyingAd(AdProcessCallback adProcessCallback) {
        this.adProcessCallback = adProcessCallback;
    }

    public AdProcessCallback getAdProcessCallback() {
        return adProcessCallback;
    }

    /** Ends the click's verification, verified or not. */
    public static void finishClick(ClickVerifyingAd ad) {
        ad.clickInProgress = false;
    }
}
