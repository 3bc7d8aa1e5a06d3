/*
 * Joins several ListAdapters into one list. Each position is walked through the visible sections,
 * subtracting each section's count until it falls inside one. View types are offset per section
 * across all sections, hidden or not, so each section keeps its own type range.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListAdapter;

import java.util.ArrayList;

/**
 * List adapter that shows several adapters one after another as sections (fixed views are added
 * as a ViewListAdapter). Hidden sections take no rows; a change in any section is passed on as a
 * change of the whole list.
 */
public final class ItemAdapter extends BaseAdapter {

    /**
     * Must be set before any section is added or the adapter is used.
     */
    public SectionList sectionList;

    /** Adds fixed views as a section of their own. */
    public final void addView(View view) {
        // Wrapping the view in a ViewListAdapter lets it go through the same section logic as any
        // adapter.
        addSection(new ViewListAdapter(view));
    }

    public final void addSection(ListAdapter adapter) {
        sectionList.items.add(new SectionItem(adapter));
        // Cleared after the items change, so nothing computed from the old sections is reused.
        sectionList.cache = null;
        // The observer passes a section's change on as a change of this adapter.
        adapter.registerDataSetObserver(new TargetObserver(this, 5));
        // This makes an attached list recount its rows to include the new section.
        notifyDataSetChanged();
    }

    @Override
    public final int getCount() {
        int count = 0;
        // Only visible sections add to the count, so a hidden section takes no rows.
        for (Object o : sectionList.visibleAdapters()) {
            count += ((ListAdapter) o).getCount();
        }
        return count;
    }

    @Override
    public final Object getItem(int position) {
        for (Object o : sectionList.visibleAdapters()) {
            ListAdapter adapter = (ListAdapter) o;
            int size = adapter.getCount();
            // Example: with visible sections of 3 and 5 rows, position 4 skips the first (4 - 3 =
            // 1) and gives row 1 of the second.
            if (position < size) {
                return adapter.getItem(position);
            }
            position -= size;
        }
        // A position past the last row gives null.
        return null;
    }

    @Override
    public final long getItemId(int position) {
        for (Object o : sectionList.visibleAdapters()) {
            ListAdapter adapter = (ListAdapter) o;
            int size = adapter.getCount();
            if (position < size) {
                return adapter.getItemId(position);
            }
            position -= size;
        }
        // A position past the last row gives -1.
        return -1;
    }

    /** Every section counts, shown or not, since a ListView reads this only once. */
    @Override
    public final int getViewTypeCount() {
        int total = 0;
        for (Object o : sectionList.items) {
            total += ((SectionItem) o).adapter.getViewTypeCount();
        }
        // At least 1, since a list needs one type even with no sections.
        return Math.max(1, total);
    }

    @Override
    public final int getItemViewType(int position) {
        int typeOffset = 0;
        for (Object o : sectionList.items) {
            SectionItem section = (SectionItem) o;
            ListAdapter adapter = section.adapter;
            if (section.visible) {
                int size = adapter.getCount();
                if (position < size) {
                    int type = adapter.getItemViewType(position);
                    // Negative types, such as IGNORE_ITEM_VIEW_TYPE, pass through unshifted.
                    // Example: a hidden section with 2 types before one with 1 gives the second
                    // section's type 0 the value 2.
                    return type < 0 ? type : typeOffset + type;
                }
                position -= size;
            }
            // Hidden sections still advance the offset, so their types stay reserved as in
            // getViewTypeCount.
            typeOffset += adapter.getViewTypeCount();
        }
        return IGNORE_ITEM_VIEW_TYPE;
    }

    @Override
    public final boolean areAllItemsEnabled() {
        // False, so the list asks isEnabled row by row, since sections may hold disabled rows.
        return false;
    }

    @Override
    public final boolean isEnabled(int position) {
        for (Object o : sectionList.visibleAdapters()) {
            ListAdapter adapter = (ListAdapter) o;
            int size = adapter.getCount();
            if (position < size) {
                return adapter.isEnabled(position);
            }
            position -= size;
        }
        // A position past the last row is disabled.
        return false;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        for (Object o : sectionList.visibleAdapters()) {
            ListAdapter adapter = (ListAdapter) o;
            int size = adapter.getCount();
            if (position < size) {
                // The section's adapter gets the convertView unchanged; the per-section type
                // offset keeps recycled views from crossing sections.
                return adapter.getView(position, convertView, parent);
            }
            position -= size;
        }
        return null;
    }
}
