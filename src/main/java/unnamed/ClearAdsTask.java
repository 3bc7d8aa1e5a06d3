/*
 * When run, asks the listener's callback, if one is set, to clear its banners, then refreshes the
 * listener's fragment through AdsUpdateTask even without a callback.
 */
package unnamed;

/**
 * Main-thread step of the ads service's "no banners" report: the carousel empties and its title
 * clears.
 */
public final class ClearAdsTask implements Runnable {

    public final HomeAdsListenerStub listener;

    public ClearAdsTask(HomeAdsListenerStub listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        if (listener.callback != null) {
            listener.callback.clearBanners();
        }
        AdsUpdateTask.refresh(listener.fragment);
    }
}
