package unnamed;

import com.renlano.client.android.services.action.IGiftInfo;

/**
 * Told the gift info a view shows whenever it changes; null when there is none.
 */
public interface GiftInfoChangeListener {
    void onGiftInfoChanged(IGiftInfo giftInfo);
}
