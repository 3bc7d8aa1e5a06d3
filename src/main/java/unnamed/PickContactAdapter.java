/*
 * Fills pick-contact rows by narrowing the generic bindView item to a UserItem and passing it to
 * the overload that draws the row.
 */
package unnamed;

import android.content.Context;
import android.view.View;

/**
 * Rows of the pick-contact dialog: one roster contact a row, with its name and avatar. Typing in
 * the dialog's filter narrows the rows by name; the comparator set by the dialog orders them.
 */
public final class PickContactAdapter extends AvatarItemAdapter {

    public PickContactAdapter(Context context, int resource) {
        super(context, resource);
    }

    @Override
    public void bindView(View view, int index, Object item) {
        // Every item must be a UserItem; any other type fails the cast with ClassCastException.
        bindView(view, (UserItem) item);
    }
}
