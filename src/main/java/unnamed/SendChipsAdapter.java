/*
 * Lists users for sending chips, choosing one of two row layouts per item by its enabled flag and
 * binding name, avatar and divider into each row. getItemViewType feeds both the type count and
 * inflateView's layout choice, which keeps the two in step. A row can be selected only when its
 * item is neither enabled nor paused.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.money.ISendChipsData;
import com.renlano.client.android.views.AvatarView;

public final class SendChipsAdapter extends ThreadSafeListAdapter {

    public UserProfileService userProfileService;
    public IImageService imageService;
    public ISendChipsData sendChipsData;

    static private final int ROW_TYPE_RECEIVED_CHIPS_CONFIRMED = 1;
    /**
     * Row types are 0 and 1, so the count is 2; getItemViewType must return only values below it.
     */
    static private final int ROW_TYPE_COUNT = ROW_TYPE_RECEIVED_CHIPS_CONFIRMED + 1;

    public int getViewTypeCount() {
        return ROW_TYPE_COUNT;
    }

    @Override
    public int getItemViewType(int position) {
        PlaybackState user = (PlaybackState)items.get(position);
        // Enabled items get type 1 and the confirmed layout; every other item gets type 0.
        return user.enabled ? ROW_TYPE_RECEIVED_CHIPS_CONFIRMED : ROW_TYPE_RECEIVED_CHIPS_CONFIRMED - 1;
    }

    @Override
    public boolean isEnabled(int position) {
        PlaybackState user = (PlaybackState)items.get(position);
        return !user.paused && !user.enabled;
    }

    /**
     * Returns false because isEnabled rejects some rows, so the list has to ask position by
     * position.
     */
    public boolean areAllItemsEnabled() {
        return false;
    }

    @Override
    public View inflateView(LayoutInflater inflater, int rowType, ViewGroup parent, int position) {
        return inflater.inflate((getItemViewType(position) == ROW_TYPE_RECEIVED_CHIPS_CONFIRMED) ? R.layout.send_chips_received_chips_confirmed_list_row : R.layout.send_chips_received_chips_list_row, parent, false);
    }

    public SendChipsAdapter(Context context, int rowType) {
        super(context, rowType);
    }

    @Override
    public void bindView(View view, int position, Object item) {
        PlaybackState user = (PlaybackState)item;

        // The row is shown only once sendChipsData has been set.
        ViewUtilities.setVisibleOrInvisible(view, sendChipsData != null);
        ViewUtilities.setTextViewText(view, R.id.name, user.info.name);

        AvatarView avatarImageButton = (AvatarView)view.findViewById(R.id.avatar);
        avatarImageButton.setImageService(imageService);
        avatarImageButton.setUserProfileService(userProfileService);
        avatarImageButton.setUserId(user.info.userId);

        // The divider shows under every row but the last. With 3 items, positions 0 and 1 show it
        // and position 2 hides it.
        boolean visible = position + 1 < items.size();
        View divider = view.findViewById(R.id.divider);
        if (divider != null) {
            ViewUtilities.setVisibleOrInvisible(divider, visible);
        }
        // Replaces any item tagged onto this view by an earlier bind of a recycled row.
        view.setTag(R.id.tag_value, user);
    }
}
