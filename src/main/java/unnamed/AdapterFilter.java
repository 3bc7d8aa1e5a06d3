/*
 * Filters list data in one of two modes fixed at construction. Mode 0 works on a SmileAdapter: the
 * constraint is split into ';'-separated tokens, entries that fail the showFull/showEmpty rules
 * are dropped, and the rest are sorted by the adapter's comparator and handed back through
 * setItems. Mode 1 works on a search-suggestion adapter: it queries suggestions for the typed
 * text, returns the cursor, and swaps that cursor into the adapter when results are published.
 * performFiltering, which Filter runs on a worker thread, reads the adapter's list only under its
 * lock, and publishResults is the only place that writes back into the adapter.
 */
package unnamed;

import android.database.Cursor;
import android.util.Log;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.Filter;

import java.util.Objects;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class AdapterFilter extends Filter {
    /**
     * Cast to SmileAdapter in mode 0 and to SearchViewListener/DataAdapter otherwise. The
     * no-argument constructor leaves it null, so it must be assigned before any filtering in mode
     * 1.
     */
    public BaseAdapter adapter;
    /**
     * performFiltering and publishResults treat every value other than 0 as the suggestion mode,
     * while convertResultToString treats only 1 that way.
     */
    public final int mode;

    public AdapterFilter() {
        this.mode = 1;
    }

    public AdapterFilter(SmileAdapter smileAdapter) {
        this.mode = 0;
        this.adapter = smileAdapter;
    }

    @Override // android.widget.Filter
    public final Filter.FilterResults performFiltering(CharSequence charSequence) {
        switch (this.mode) {
            case 0:
                Filter.FilterResults results = new Filter.FilterResults();
                SmileAdapter smileAdapter = (SmileAdapter) this.adapter;
                // The first pass seeds filteredItems with a copy of items. Later passes filter
                // from that saved list for as long as it stays non-null.
                if (smileAdapter.filteredItems == null) {
                    smileAdapter.setFilteredItems(new ArrayList(((SmileAdapter) this.adapter).items));
                }
                // A constraint such as "showFull;showEmpty" sets both flags. Unknown tokens are
                // ignored, and repeated tokens change nothing.
                String[] split = StringUtils.asString(charSequence).split(";");
                boolean showFull = false;
                boolean showEmpty = false;
                for (String token : split) {
                    if (AppUtils.objectsEqual(token, "showFull")) {
                        showFull = true;
                    } else if (AppUtils.objectsEqual(token, "showEmpty")) {
                        showEmpty = true;
                    }
                }
                Objects.toString(charSequence);
                // With both flags set no entry can be rejected, so the whole list is copied
                // without testing each entry.
                if (showFull && showEmpty) {
                    ArrayList allItems = new ArrayList();
                    // The copy is taken under the adapter's lock, so the list can be iterated and
                    // sorted afterwards without holding that lock.
                    synchronized (((SmileAdapter) this.adapter).lock) {
                        allItems.addAll(((SmileAdapter) this.adapter).filteredItems);
                    }
                    results.values = allItems;
                    results.count = allItems.size();
                } else {
                    ArrayList snapshot = new ArrayList();
                    synchronized (((SmileAdapter) this.adapter).lock) {
                        snapshot.addAll(((SmileAdapter) this.adapter).filteredItems);
                    }
                    ArrayList filtered = new ArrayList();
                    Iterator it = snapshot.iterator();
                    while (it.hasNext()) {
                        TableSessionEntry tableSessionEntry = (TableSessionEntry) it.next();
                        int limit = tableSessionEntry.details.limit;
                        int count = tableSessionEntry.details.count;
                        // An entry is kept only if its limit is non-zero (or showFull is set) and
                        // its count differs from its limit (or showEmpty is set). With no flags,
                        // limit 6 and count 6 is dropped, while limit 6 and count 2 is kept. With
                        // only showEmpty, limit 0 and count 0 is still dropped because the first
                        // test fails.
                        if (showFull || limit != 0) {
                            if (showEmpty || limit != count) {
                                filtered.add(tableSessionEntry);
                            }
                        }
                    }
                    results.values = filtered;
                    results.count = filtered.size();
                }
                // When a comparator is present, it sorts the new result list, not the adapter's
                // shared list. Without one, entries keep their stored order.
                DelayedTaskQueue smileProvider = (DelayedTaskQueue) ((SmileAdapter) this.adapter).smileProvider;
                if (smileProvider != null) {
                    Collections.sort((List) results.values, smileProvider);
                }
                return results;
            default:
                DataAdapter dataAdapter = (DataAdapter) ((SearchViewListener) this.adapter);
                View view = dataAdapter.searchView;
                if (charSequence == null) {
                    charSequence = "";
                }
                String query = charSequence.toString();
                Cursor cursor = null;
                // Suggestions are only queried while the view is actually shown.
                if (view.getVisibility() == View.VISIBLE && view.getWindowVisibility() == View.VISIBLE) {
                    try {
                        cursor = dataAdapter.getSuggestions(dataAdapter.searchable, query);
                        if (cursor != null) {
                            // The count is read inside the try so a RuntimeException from the
                            // cursor is logged rather than thrown out of the filter. If
                            // getSuggestions itself throws, cursor stays null and zero results are
                            // reported.
                            cursor.getCount();
                        }
                    } catch (RuntimeException e) {
                        Log.w("SuggestionsAdapter", "Search suggestions query threw an exception.", e);
                    }
                }
                Filter.FilterResults suggestionResults = new Filter.FilterResults();
                // A hidden view or a failed query leaves cursor null, which gives count 0 and null
                // values.
                if (cursor != null) {
                    suggestionResults.count = cursor.getCount();
                    suggestionResults.values = cursor;
                } else {
                    suggestionResults.count = 0;
                    suggestionResults.values = null;
                }
                return suggestionResults;
        }
    }

    @Override // android.widget.Filter
    public final CharSequence convertResultToString(Object resultValue) {
        switch (this.mode) {
            case 1:
                // Mode 1 turns the chosen suggestion cursor into text through the adapter. Other
                // modes use Filter's default conversion.
                return ((DataAdapter) ((SearchViewListener) this.adapter)).convertToString((Cursor) resultValue);
            default:
                return super.convertResultToString(resultValue);
        }
    }

    @Override // android.widget.Filter
    public final void publishResults(CharSequence charSequence, Filter.FilterResults filterResults) {
        switch (this.mode) {
            case 0:
                SmileAdapter smileAdapter = (SmileAdapter) this.adapter;
                smileAdapter.setItems((List) filterResults.values);
                // An empty result invalidates the data set instead of reporting a change, after
                // the empty list has already been set.
                if (filterResults.count > 0) {
                    smileAdapter.notifyDataSetChanged();
                    return;
                } else {
                    smileAdapter.notifyDataSetInvalidated();
                    return;
                }
            default:
                SearchViewListener searchViewListener = (SearchViewListener) this.adapter;
                Cursor cursor = searchViewListener.cursor;
                Object newCursor = filterResults.values;
                // A null result keeps the current cursor, and getting the same cursor back is
                // skipped, so changeCursor runs only for a new cursor.
                if (newCursor != null && newCursor != cursor) {
                    ((DataAdapter) searchViewListener).changeCursor((Cursor) newCursor);
                    return;
                }
                return;
        }
    }
}
