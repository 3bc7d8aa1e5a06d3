/*
 * Pairs a section's row adapter, fixed once made, with a visible flag that starts true.
 */
package unnamed;

import android.widget.ListAdapter;

/**
 * One section of an ItemAdapter: the adapter that supplies its rows and whether it is shown.
 */
public final class SectionItem {
    public final ListAdapter adapter;
    public boolean visible = true;

    public SectionItem(ListAdapter adapter) {
        this.adapter = adapter;
    }
}
