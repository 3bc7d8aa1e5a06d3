package unnamed;

import com.renlano.client.android.services.ads.IHomeAdsBanner;

import java.util.List;

/**
 * What the banner carousel shows, changed on the main thread by the tasks that HomeAdsListenerStub
 * posts when the ads service reports.
 */
public interface HomeAdsCallback {

    /** Shows exactly these banners, in this order. */
    void setBanners(List banners);

    /** Adds one banner at the end, unless one of the same name is shown already. */
    void addBanner(IHomeAdsBanner banner);

    /** Shows no banner. */
    void clearBanners();
}
