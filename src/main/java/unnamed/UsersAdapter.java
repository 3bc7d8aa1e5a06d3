/*
 * List adapter for contact rows built on StatusBinderBase: it adds a clear operation and binds
 * each row by handing the item, cast to ContactItem, and its position to bindItem. The two Object
 * fields are not read by the methods here.
 */
package unnamed;

import android.content.Context;
import android.view.View;

/**
 * The users section of the buddies list: players found by the global search, shown like the
 * friends above them. It keeps the roster observer that redraws it when a friendship changes and
 * the messaging service that observer is registered with.
 */
public final class UsersAdapter extends StatusBinderBase {

    /** The roster observer of this list (a ServiceListener). */
    public Object friendshipCallback;
    /** The FriendshipService the observer is registered with, or null. */
    public Object friendshipService;

    public UsersAdapter(Context context, int layout, long userId, ItemClickListener callback) {
        super(context, layout, userId, callback);
    }

    /** Empties the list before new search results are added. */
    public final void removeAllItems() {
        clearItems();
    }

    @Override
    public final void bindView(View view, int position, Object item) {
        // An item of any type other than ContactItem fails here with ClassCastException.
        bindItem(view, (ContactItem) item, position);
    }
}
