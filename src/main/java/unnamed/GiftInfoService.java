package unnamed;

import com.renlano.client.android.services.action.IGiftInfo;

/**
 * A screen or view that shows the daily gift: GiftInfoListenerStub hands it the gift info the
 * action service reports, on the main thread, and says whether the gift can be taken yet.
 */
public interface GiftInfoService {
    /** The current gift info; null when there is none. */
    void onGiftInfoChanged(IGiftInfo giftInfo);

    /** The gift can be taken now. */
    void onGiftReady();

    /** The gift is not ready yet; the gift info tells how long is left. */
    void onGiftInProgress();
}
