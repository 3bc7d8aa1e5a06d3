/*
 * Runs one of three scene actions on the invite activity, chosen by the kind given at
 * construction.
 */
package unnamed;

import android.view.View;

import com.renlano.client.android.app.activities.FriendsInviteActivity;

/**
 * Actions of the friend invite screen's scenes, chosen by kind: 0 entering the search scene
 * clears the last "not found" note, 1 the keyboard's search action looks the typed id up, 2
 * leaving the result scene clears the search box. The shown result stays: the friend request
 * sent on leaving reads it on the application thread.
 */
public final class InviteSceneAction implements Runnable {
    public final FriendsInviteActivity activity;
    public final int kind;

    public InviteSceneAction(FriendsInviteActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        FriendsInviteActivity activity = this.activity;
        // Each case ends with a return, so only one action runs per call.
        switch (this.kind) {
            case 0:
                // Created in onCreate after this action, so it may not exist on the first entry.
                if (activity.userNotFoundLabel != null) {
                    activity.userNotFoundLabel.setVisibility(View.INVISIBLE);
                }
                return;
            case 1:
                // The lookup itself, and what it shows, belong to the activity.
                activity.findUserById();
                return;
            // Any kind other than 0 and 1 lands here, so kind 2 and any unexpected value both
            // clear the search box. userIdEditor must already exist.
            default:
                activity.userIdEditor.setText("");
                return;
        }
    }
}
