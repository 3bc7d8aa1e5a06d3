package unnamed;

import android.view.View;
import android.widget.TextView;

import com.renlano.client.android.services.action.IGiftInfo;

/**
 * The views of a gift offer: a progress view shown while the gift info loads, the content shown
 * after, and the cost text; giftInfo is the info last shown (null before any).
 */
public final class GiftViewHolder {
    public View loadingView;
    public View contentView;
    public TextView costView;
    public IGiftInfo giftInfo;
}
