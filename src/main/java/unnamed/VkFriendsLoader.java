/*
 * Runs the friends query on the loader's background thread and hands back a list of at most limit
 * entries, without deactivated pages.
 */
package unnamed;

import android.app.Activity;

/**
 * Loads the player's VK friends to invite, at most limit of them. The result is the list of
 * VkUser, empty when the player is not signed in to VK.
 */
public final class VkFriendsLoader extends AsyncLoader {
    public final int limit;

    public VkFriendsLoader(Activity activity, int limit) {
        super(activity);
        this.limit = limit;
    }

    @Override
    public final Object loadInBackground() {
        // false leaves out deleted or banned pages; a limit of 0 or less gives an empty list
        // without a request.
        return VkInviteHelper.getFriends(this.limit, false);
    }
}
