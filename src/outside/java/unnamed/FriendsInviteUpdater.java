package unnamed;

import android.view.View;

import com.renlano.client.android.app.activities.FriendsInviteActivity;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.views.AvatarView;

/**
 * Runs one of three UI updates on the activity, chosen by the action code.
 */
public final class FriendsInviteUpdater implements Runnable {
    public final int action;
    public final FriendsInviteActivity activity;

    public FriendsInviteUpdater(FriendsInviteActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void run() {
        // 0 clears the search box, 1 starts a lookup by id, and any other value fills in the
        // search-result view.
        switch (action) {
            case 0: {
                activity.searchInput.setText("");
                break;
            }
            case 1: {
                activity.findUserById();
                break;
            }
            default: {
                FriendsInviteActivity a = activity;
                long userId = a.searchResult.user.userId;
                // Users cannot add themselves. For the current user's own id the button stays
                // disabled and gets no click listener.
                boolean displayAddToFriends = userId != a.getCurrentUserId();
                View c = a.searchResultScene.rootView;
                View addButton = c.findViewById(R.id.btn_add_to_friends);
                // Only this view is null-checked. The lookups below assume the result layout
                // contains them.
                if (addButton != null) {
                    if (displayAddToFriends) {
                        addButton.setOnClickListener(activity);
                    }
                    addButton.setEnabled(displayAddToFriends);
                }

                ViewUtils.setClickListenerById(activity.searchResultScene.rootView, R.id.btn_cancel_add_to_friends, activity);
                AvatarView avatarView = (AvatarView)activity.searchResultScene.rootView.findViewById(R.id.avatar);
                avatarView.setImageService(activity.imageService);
                avatarView.setUserProfileService(activity.kg_binder);
                avatarView.setUserId(userId);
                avatarView.setIsPremium(activity.searchResult.user.isPremium);
                ViewUtils.setTextViewText(activity.searchResultScene.rootView, R.id.name, activity.searchResult.user.name);
                // The cast requires career.info to hold a UserCareerInfo; any other type throws
                // ClassCastException.
                ViewUtils.setTextValueOf(activity.searchResultScene.rootView, R.id.careerLevel, ((UserCareerInfo)activity.searchResult.career.info).level);
                break;
            }
        }
    }
}
