/*
 * Handles a click on a button in a row of an OnlinePlayersAdapter. It reads the row position from
 * the clicked view's tag, checks that position against the adapter, and passes that row's
 * PlayerRow to the adapter's callback.
 */
package unnamed;

import android.view.View;

/**
 * Click listener of the buttons inside a player row; kind 2 is the context-menu button of the
 * online players list: it hands the row's player to the list's ContextMenuCallback. The row's
 * position travels in the button's tag.
 */
public final class ItemClickAction implements View.OnClickListener {

    public final OnlinePlayersAdapter adapter;
    public final int kind;

    public ItemClickAction(OnlinePlayersAdapter adapter, int kind) {
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        Object tag = view.getTag();
        // A tag that is not an Integer, or a missing callback, drops the click silently.
        if (!(tag instanceof Integer) || adapter.callback == null) {
            return;
        }
        int position = (Integer) tag;
        // A position outside 0 to getCount() - 1 is ignored, so getItem is never asked for a row
        // the adapter does not hold.
        if (position >= 0 && position < adapter.getCount()) {
            adapter.callback.onContextMenuClick(view, (PlayerRow) adapter.getItem(position));
        }
    }
}
