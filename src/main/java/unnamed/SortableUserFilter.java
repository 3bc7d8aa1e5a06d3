/*
 * Filters a ThreadSafeListAdapter's rows by user name on the Filter's worker thread and publishes
 * the result back. performFiltering takes a snapshot of the adapter's filteredItems under its
 * lock, seeding it from items on the first pass. It then keeps rows that are not users, plus users
 * whose name contains the trimmed constraint, and sorts them when a comparator is set.
 * publishResults replaces the adapter's items and notifies it.
 */
package unnamed;

import android.widget.Filter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * Name filter of the user-list adapters. The first pass moves the adapter's full list into its
 * filteredItems, where later adds and removes land; each pass then shows the matching rows of
 * that list, sorted by comparator when one is set.
 */
public class SortableUserFilter extends Filter {
    public final ThreadSafeListAdapter adapter;
    /** Order of the shown rows; null keeps the list order. */
    public Comparator comparator;
    /** The constraint of the last pass, so a refresh keeps what the user typed. */
    public CharSequence constraint;

    public SortableUserFilter(ThreadSafeListAdapter adapter) {
        this.adapter = adapter;
    }

    /** Whether the constraint narrows the list at all; when not, every row is shown. */
    public boolean accept(CharSequence constraint) {
        // Blank or whitespace-only input counts as no filter, so "  " shows every row.
        return constraint != null && constraint.toString().trim().length() > 0;
    }

    /** Adds to out the rows of all whose name contains the constraint, ignoring case. */
    public void filterItems(CharSequence constraint, ArrayList all, ArrayList out) {
        // For example, the constraint " Ann " becomes ann and matches the names joanna_1 and ANNE;
        // a user with a null name is dropped.
        String needle = constraint.toString().trim().toLowerCase(Locale.ROOT);
        for (Object item : all) {
            if (!(item instanceof UserItem)) {
                // Rows that are no users (headers and the like) stay.
                out.add(item);
                continue;
            }
            String name = ((UserItem) item).getName();
            if (name != null && name.toLowerCase(Locale.ROOT).contains(needle)) {
                out.add(item);
            }
        }
    }

    @Override
    public FilterResults performFiltering(CharSequence constraint) {
        this.constraint = constraint;
        ArrayList all;
        synchronized (adapter.lock) {
            // Only the first pass seeds filteredItems from items, so afterwards filteredItems
            // holds the full list while items holds only the shown rows.
            if (adapter.filteredItems == null) {
                adapter.setFilteredItems(new ArrayList(adapter.items));
            }
            // A private copy, so the adapter may change while this pass runs.
            all = new ArrayList(adapter.filteredItems);
        }
        ArrayList out = new ArrayList();
        if (accept(constraint)) {
            filterItems(constraint, all, out);
        } else {
            out.addAll(all);
        }
        Comparator order = comparator;
        if (order != null) {
            // Sorting happens after filtering and only on the copy, so filteredItems keeps its own
            // order.
            Collections.sort(out, order);
        }
        FilterResults results = new FilterResults();
        results.values = out;
        results.count = out.size();
        return results;
    }

    @Override
    public void publishResults(CharSequence constraint, FilterResults results) {
        // Runs on the UI thread; the published list becomes the adapter's items.
        adapter.setItems((List) results.values);
        adapter.notifyDataSetChanged();
    }
}
