package unnamed;

import android.view.View;

import com.renlano.client.android.services.action.IGiftInfo;

/**
 * Told when a gift on the bonus screen is tapped, with the tapped view and the gift it shows.
 */
public interface GiftClickListener {
    void onGiftClick(View view, IGiftInfo gift);
}
