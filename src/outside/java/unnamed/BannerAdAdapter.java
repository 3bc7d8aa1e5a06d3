/*
 * Ad wrapper that creates an AdManagerAdView on load and destroys it in onLoaded, keeping it in
 * adView between those calls. variant picks which BannerAdListener code is used and which request
 * builder builds the request: Primary for 0, Secondary for 1 and Fallback for any other value.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.admanager.AdManagerAdView;

import io.bidmachine.AdsFormat;

public final class BannerAdAdapter extends ExpirableAd {

    /**
     * Chooses the listener code and the request builder in load; onLoaded behaves the same for
     * every value.
     */
    public final int variant;
    public final AdSize adSize;
    public AdManagerAdView adView;

    public BannerAdAdapter(AdNetworkManager manager, AdsFormat format, AdPlacementOptions options, AdSize adSize, int variant) {
        super(manager, format, options);
        this.variant = variant;
        this.adSize = adSize;
    }

    @Override
    public final void onLoaded() {
        // Every variant does the same here: destroy the view if one exists and clear the field, so
        // a second call does nothing.
        switch (variant) {
            case 1 -> {
                if (adView != null) {
                    adView.destroy();
                    adView = null;
                }
            }
            case 0 -> {
                if (adView != null) {
                    adView.destroy();
                    adView = null;
                }
            }
            default -> {
                if (adView != null) {
                    adView.destroy();
                    adView = null;
                }
            }
        }
    }

    @Override
    public final void load(Context context, RangeChangeHandler listener) {
        switch (variant) {
            case 0 -> {
                adView = new AdManagerAdView(context);
                // -1 by -1 is MATCH_PARENT in both directions, so the banner fills its parent.
                adView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
                // Unit id, listener and size are set before loadAd starts the request, so
                // callbacks reach the listener from the first event.
                adView.setAdUnitId(options.adUnitId);
                // The listener is given this adapter and the caller's listener.
                adView.setAdListener(new BannerAdListener(5, this, listener));
                adView.setAdSize(adSize);
                adView.loadAd(PrimaryAdRequestBuilder.build(manager, options));
            }
            case 1 -> {
                adView = new AdManagerAdView(context);
                adView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
                adView.setAdUnitId(options.adUnitId);
                adView.setAdListener(new BannerAdListener(3, this, listener));
                adView.setAdSize(adSize);
                adView.loadAd(SecondaryAdRequestBuilder.build(manager, options));
            }
            default -> {
                adView = new AdManagerAdView(context);
                adView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
                adView.setAdUnitId(options.adUnitId);
                adView.setAdListener(new BannerAdListener(4, this, listener));
                adView.setAdSize(adSize);
                adView.loadAd(FallbackAdRequestBuilder.build(manager, options));
            }
        }
    }
}
