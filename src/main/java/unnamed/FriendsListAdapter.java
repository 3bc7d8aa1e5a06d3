/*
 * Adapts a friends list in one of two modes chosen by adapterType. Mode 0 shows each friend's
 * online location, an offline call-up button and a career level. Any other mode shows a send-chips
 * list, where each row reflects whether chips to that friend were sent or confirmed. The shared
 * selectedProfile field is read as a CareerService in mode 0 and as ISendChipsData otherwise, so
 * callers must store the matching kind. getItemViewType drives newView's layout choice and
 * getViewTypeCount, and in send-chips mode also isEnabled; bindView then fills the inflated row.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renlano.client.android.app.activities.BaseActivity;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.ProtoParcelable;
import com.renlano.client.android.services.money.ISendChipsData;
import com.renlano.client.android.views.AvatarView;

import java.util.Iterator;

public final class FriendsListAdapter extends StatusBinderBase {
    public static final DelayedTaskQueue sentinelRowSpec = new DelayedTaskQueue(9);
    public static final DelayedTaskQueue alternateRowSpec = new DelayedTaskQueue(21);
    /**
     * Depends on the mode: a CareerService in mode 0, an ISendChipsData otherwise; null means
     * nothing is selected.
     */
    public Object selectedProfile;
    /**
     * 0 selects the friend-status mode; every other value selects the send-chips mode.
     */
    public final int adapterType;

    public FriendsListAdapter(Context context, int listId, long ownerId, ItemClickListener listener, int adapterType) {
        super(context, listId, ownerId, listener);
        this.adapterType = adapterType;
    }

    /**
     * Does nothing when the same reference is passed again. Null is pushed straight into every
     * loaded FriendItem, and the method returns without a data-set change notice. A non-null value
     * is only stored, and notifyDataSetChanged makes bindView apply it row by row.
     */
    public void setSelectedProfile(CareerService careerService) {
        if (((CareerService) this.selectedProfile) != careerService) {
            this.selectedProfile = careerService;
            if (careerService == null) {
                int count = getItemsCount();
                for (int index = 0; index < count; index++) {
                    ((FriendItem) getItemAt(index)).setCareerService(careerService);
                }
                return;
            }
            notifyDataSetChanged();
        }
    }

    @Override
    public boolean areAllItemsEnabled() {
        // Mode 1 reports false because isEnabled below enables only some of its rows.
        switch (this.adapterType) {
            case 1:
                return false;
            default:
                return super.areAllItemsEnabled();
        }
    }

    @Override
    public void reset() {
        switch (this.adapterType) {
            case 0:
                // Clears the career service from the current items before the base reset runs.
                setSelectedProfile(null);
                super.reset();
                return;
            default:
                super.reset();
                return;
        }
    }

    @Override
    public final int getItemViewType(int position) {
        switch (this.adapterType) {
            case 0: {
                FriendItem friendItem = (FriendItem) items.get(position);
                // Offline friends get type 3. An online friend maps location 2 to 1, location 3 to
                // 2 and any other location to 0, which match the in-game, in-tournament and lobby
                // layouts in newView.
                int viewType = 3;
                if (friendItem.online) {
                    int location = friendItem.location;
                    viewType = location == 2 ? 1 : location == 3 ? 2 : 0;
                }
                return viewType;
            }
            default: {
                SendChipsFriendItem friendEntry = (SendChipsFriendItem) items.get(position);
                long userId = friendEntry.userId;
                ISendChipsData iSendChipsData = (ISendChipsData) this.selectedProfile;
                boolean confirmed = false;
                // A friend counts as confirmed when their user id appears in chips.extras of a
                // valid selected profile; with no profile or an invalid one, both checks stay
                // false.
                if (iSendChipsData != null && iSendChipsData.isValid()) {
                    Iterator iterator = iSendChipsData.chips.extras.iterator();
                    while (iterator.hasNext()) {
                        if (((ChipsGift) iterator.next()).userId == userId) {
                            confirmed = true;
                            break;
                        }
                    }
                }
                long userId2 = friendEntry.userId;
                ISendChipsData iSendChipsData2 = (ISendChipsData) this.selectedProfile;
                boolean sent = false;
                // The same search over chips.entries decides whether chips were sent.
                if (iSendChipsData2 != null && iSendChipsData2.isValid()) {
                    Iterator iterator = iSendChipsData2.chips.entries.iterator();
                    while (iterator.hasNext()) {
                        if (((ChipsGift) iterator.next()).userId == userId2) {
                            sent = true;
                            break;
                        }
                    }
                }
                // Example: an id only in extras gives 2; an id in entries gives 1 whatever extras
                // holds; an id in neither gives 0, the only type isEnabled accepts.
                int viewType = 1;
                if (confirmed && !sent) {
                    viewType = 2;
                } else if (!confirmed && !sent) {
                    viewType = 0;
                }
                return viewType;
            }
        }
    }

    @Override
    public final int getViewTypeCount() {
        // Must cover every value getItemViewType returns: 0 to 3 in mode 0, 0 to 2 otherwise.
        switch (this.adapterType) {
            case 0:
                return 4;
            default:
                return 3;
        }
    }

    @Override
    public boolean isEnabled(int position) {
        switch (this.adapterType) {
            case 1:
                // Only rows where chips were neither sent nor confirmed can be clicked.
                return getItemViewType(position) == 0;
            default:
                return super.isEnabled(position);
        }
    }

    @Override
    public final void bindView(View view, int position, Object item) {
        switch (this.adapterType) {
            case 0: {
                FriendItem friendItem = (FriendItem) item;
                bindFriendInfo(view, friendItem);
                ((AvatarView) view.findViewById(R.id.avatar)).setUserProfileService(this.userProfileService);
                // The last row hides its divider: with 5 items, position 4 gives 5 < 5, which is
                // false.
                boolean showDivider = position + 1 < items.size();
                View divider = view.findViewById(R.id.divider);
                if (divider != null) {
                    ViewHelper.setVisibleOrGone(divider, showDivider);
                }
                if (getItemViewType(position) == 3) {
                    ViewHelper.setTextById(view, R.id.offline_status, friendItem.host.context.getString(R.string.friend_status_offline));
                    View callupButton = view.findViewById(R.id.btn_callup);
                    if (callupButton != null) {
                        long userId = friendItem.userId;
                        boolean calling = false;
                        // An offline friend whose id is already in the application's call-up queue
                        // gets a disabled call-up button.
                        if (((BaseActivity) this.context).application.callupQueue.indexOf(userId) >= 0) {
                            calling = true;
                        }
                        callupButton.setEnabled(!calling);
                    }
                }
                // Applied before careerInfo is read on the next line; a null careerInfo leaves the
                // level text empty.
                friendItem.setCareerService((CareerService) this.selectedProfile);
                ProtoParcelable careerInfo = friendItem.careerInfo;
                ViewHelper.setTextValueOf(view, R.id.careerLevel, careerInfo == null ? "" : Integer.valueOf(((UserCareerInfo) careerInfo.message).level));
                // Stores the bound item on the row view under the tag_value key.
                view.setTag(R.id.tag_value, friendItem);
                return;
            }
            default: {
                SendChipsFriendItem friendItem = (SendChipsFriendItem) item;
                // The whole row is set gone while no send-chips data is selected.
                ViewHelper.setVisibleOrGone(view, ((ISendChipsData) this.selectedProfile) != null);
                bindFriendInfo(view, friendItem);
                ((AvatarView) view.findViewById(R.id.avatar)).setUserProfileService(this.userProfileService);
                boolean showDivider = position + 1 < items.size();
                View divider = view.findViewById(R.id.divider);
                if (divider != null) {
                    ViewHelper.setVisibleOrGone(divider, showDivider);
                }
                view.setTag(R.id.tag_value, friendItem);
                return;
            }
        }
    }

    @Override
    public final View newView(LayoutInflater layoutInflater, int resource, ViewGroup viewGroup, int position) {
        int itemViewType;
        switch (this.adapterType) {
            case 0:
                itemViewType = getItemViewType(position);
                // View type picks the layout: 1 in-game, 2 in-tournament, 0 lobby, anything else
                // offline.
                return layoutInflater.inflate(itemViewType == 1 ? R.layout.friends_list_row_in_game : itemViewType == 2 ? R.layout.friends_list_row_in_tournament : itemViewType == 0 ? R.layout.friends_list_row_in_lobby : R.layout.friends_list_row_offline, viewGroup, false);
            default:
                itemViewType = getItemViewType(position);
                // 1 uses the sent layout, 2 the sent-and-confirmed layout, and 0 the send-chips
                // layout.
                return layoutInflater.inflate(itemViewType == 1 ? R.layout.send_chips_friends_list_row_chips_has_been_sent : itemViewType == 2 ? R.layout.send_chips_friends_list_row_chips_has_been_sent_and_confirmed : R.layout.send_chips_friends_list_row_send_chips, viewGroup, false);
        }
    }

    @Override
    public void applyFilter() {
        switch (this.adapterType) {
            case 0:
                // Mode 0 reruns its filter with a null constraint; other modes skip filtering.
                getFilter().filter(null);
                return;
            default:
                return;
        }
    }
}
