/*
 * Handles item clicks by opening a profile activity through a packaged intent that carries userId.
 * Rows that are not UserItems, clicks while the fragment is detached, and ids of 0 or below are
 * ignored.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.renlano.client.android.fragments.BuddiesFragment;

/**
 * Click on a friend in the buddies list: opens the friend's profile.
 */
public final class ContactListener implements ItemClickListener {

    public final BuddiesFragment fragment;

    public ContactListener(BuddiesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(View view, ListItem item) {
        // A null activity means the fragment is detached, and Fragment.startActivity would then
        // throw IllegalStateException.
        if (!(item instanceof UserItem) || fragment.getActivity() == null) {
            return;
        }
        long userId = ((UserItem) item).userId;
        // A contact known only from a social network has no game account to show.
        if (userId <= 0) {
            return;
        }
        Intent intent = ApiCompatKt.createPackageIntent("ACTION_USER_PROFILE");
        intent.putExtra("userId", userId);
        fragment.startActivity(intent);
    }
}
