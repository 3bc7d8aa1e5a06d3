/*
 * Keeps only the requesting screen in activity; the constructor stores it as given and does
 * nothing else.
 */
package unnamed;

import com.renlano.client.android.app.activities.BaseAppServiceActivity;

/**
 * Loads the table a friend sits at, for the screen that asked (activity); the result opens the
 * table or shows an error there.
 */
public final class FriendTableLoader {
    public final BaseAppServiceActivity activity;

    public FriendTableLoader(BaseAppServiceActivity activity) {
        this.activity = activity;
    }
}
