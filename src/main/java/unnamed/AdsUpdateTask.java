/*
 * Each instance is built for one report and run once. Exactly one of banners and banner is set,
 * depending on the constructor used, and run dispatches on which one it is. The callback and the
 * fragment are read from the listener stub when run executes, not at construction, so a carousel
 * detached in between is skipped.
 */
package unnamed;

import com.renlano.client.android.fragments.HomeAdsFragment;
import com.renlano.client.android.services.ads.IHomeAdsBanner;

import java.util.List;

/**
 * Main-thread step of a banner report: the whole list or one new banner goes to the carousel's
 * callback, then the fragment's indicator and title follow.
 */
public final class AdsUpdateTask implements Runnable {

    public final HomeAdsListenerStub listener;
    /** Set for a report of the whole list; null for one banner. */
    public final List banners;
    public final IHomeAdsBanner banner;

    public AdsUpdateTask(HomeAdsListenerStub listener, IHomeAdsBanner banner) {
        this.listener = listener;
        this.banners = null;
        this.banner = banner;
    }

    public AdsUpdateTask(HomeAdsListenerStub listener, List banners) {
        this.listener = listener;
        this.banners = banners;
        this.banner = null;
    }

    @Override
    public final void run() {
        // A null callback means no carousel is attached. In that case the fragment is not
        // refreshed either.
        HomeAdsCallback callback = listener.callback;
        if (callback == null) {
            return;
        }
        if (banners != null) {
            callback.setBanners(banners);
        } else if (banner != null) {
            callback.addBanner(banner);
        }
        // Runs after either kind of report, and also when both banners and banner are null.
        refresh(listener.fragment);
    }

    /** The indicator and the title follow the adapter; a fragment without a view has neither. */
    public static void refresh(HomeAdsFragment fragment) {
        if (fragment == null) {
            return;
        }
        if (fragment.pageIndicator != null) {
            fragment.pageIndicator.notifyDataSetChanged();
        }
        // The title needs both the pager and its title view. If either is null, the fragment has
        // no view to update.
        if (fragment.viewPager != null && fragment.titleView != null) {
            fragment.updateTitle();
        }
    }
}
