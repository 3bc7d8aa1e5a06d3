/*
 * Runnable that performs one of three UI actions on a friends-invite screen, chosen by an action
 * code. Code 0 clears the user id field and 1 starts a lookup by id. Any other value fills the
 * search result scene with the found user's avatar, name, career level and add and cancel buttons.
 */
package unnamed;

import android.view.View;

import com.renlano.client.android.app.activities.FriendsInviteActivity;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.views.AvatarView;

public final class FriendsInviteUpdater implements Runnable {
    public final int action;
    public final FriendsInviteActivity activity;

    public FriendsInviteUpdater(FriendsInviteActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0: {
                activity.userIdEditor.setText("");
                break;
            }
            case 1: {
                activity.findUserById();
                break;
            }
            default: {
                FriendsInviteActivity a = activity;
                long userId = a.searchResult.userId;
                // The add button is enabled only for someone other than the signed-in user;
                // searching your own id gives false, so the button is disabled and gets no click
                // listener.
                boolean displayAddToFriends = userId != a.application.getAppSettings().userId;
                View c = a.searchResultScene.sceneLayout;
                View addButton = c.findViewById(R.id.btn_add_to_friends);
                if (addButton != null) {
                    if (displayAddToFriends) {
                        addButton.setOnClickListener(activity);
                    }
                    addButton.setEnabled(displayAddToFriends);
                }

                // The cancel button gets the activity as its listener in every case, unlike the
                // add button.
                ViewUtilities.setClickListenerById(activity.searchResultScene.sceneLayout, R.id.btn_cancel_add_to_friends, activity);
                AvatarView avatarView = (AvatarView)activity.searchResultScene.sceneLayout.findViewById(R.id.avatar);
                avatarView.setImageService(activity.imageService);
                avatarView.setUserProfileService(activity.userProfileService);
                // The same userId read from searchResult drives both the avatar and the own-user
                // check above.
                avatarView.setUserId(userId);
                // visible_ is the profile's premium flag, name_ the user's name.
                avatarView.setIsPremium(activity.searchResult.profile.message.visible_);
                ViewUtilities.setTextViewText(activity.searchResultScene.sceneLayout, R.id.name, activity.searchResult.profile.message.name_);
                // The cast requires career.message to hold a UserCareerInfo; any other type throws
                // ClassCastException. Without a career the level is blank, as in the friends list.
                ViewUtilities.setTextValueOf(activity.searchResultScene.sceneLayout, R.id.careerLevel, activity.searchResult.career == null ? "" : Integer.valueOf(((UserCareerInfo)activity.searchResult.career.message).level));
                break;
            }
        }
    }
}
