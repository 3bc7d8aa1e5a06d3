/*
 * An Android Filter on a ThreadSafeListAdapter that hides other players' messages unless
 * showPlayersMessages is set. performFiltering runs on the Filter's worker thread: it copies the
 * complete list under adapter.lock and keeps the rows that accepts lets through. publishResults
 * runs on the UI thread: it saves the complete list into filteredItems once, puts the kept rows
 * into items, and then refreshes the views.
 */
package unnamed;

import android.widget.Filter;

import java.util.ArrayList;
import java.util.List;

/**
 * Filter of a game chat adapter: while showPlayersMessages is off, only the user's own messages
 * and system messages stay visible. Filtering keeps the full list in the adapter's filteredItems
 * (where later writes go) and shows the accepted part in items.
 */
public final class ChatAdapterBinder extends Filter {

    public final ThreadSafeListAdapter adapter;
    public boolean showPlayersMessages;

    public ChatAdapterBinder(ThreadSafeListAdapter adapter) {
        this.adapter = adapter;
    }

    /** Whether a chat row is shown under the current setting. */
    public final boolean accepts(Object item) {
        // Rows that are not MessageItem, such as other row types or null, are always kept.
        if (showPlayersMessages || !(item instanceof MessageItem)) {
            return true;
        }
        return ((MessageItem) item).message.status != MessageType.NOT_MINE;
    }

    @Override
    protected FilterResults performFiltering(CharSequence constraint) {
        List all;
        synchronized (adapter.lock) {
            // Starting from filteredItems when it exists means a second pass filters the complete
            // list, not rows an earlier pass already dropped. The copy lets the loop run outside
            // the lock.
            all = new ArrayList(adapter.filteredItems != null ? adapter.filteredItems : adapter.items);
        }
        ArrayList shown = new ArrayList(all.size());
        for (Object item : all) {
            if (accepts(item)) {
                shown.add(item);
            }
        }
        FilterResults results = new FilterResults();
        results.values = shown;
        results.count = shown.size();
        return results;
    }

    @Override
    protected void publishResults(CharSequence constraint, FilterResults results) {
        synchronized (adapter.lock) {
            if (adapter.filteredItems == null) {
                // Only the first publish saves the complete list; later publishes keep that saved
                // list and replace only items.
                adapter.filteredItems = new ArrayList(adapter.items);
            }
            adapter.items = (List) results.values;
        }
        // This runs after the lock is released, so the views read the already swapped items list.
        adapter.notifyDataSetChanged();
    }
}
