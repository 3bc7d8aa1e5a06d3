/*
 * Adapts a fixed list of views. Each position returns its own view, ignores convertView, and has
 * its own view type equal to its position, so the list never recycles one of them into another
 * row. Every row is disabled, so item-click listeners are not called for them.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;

/**
 * A section made of fixed views (an empty-list hint, a search header): each view is one row of
 * its own view type, and none can be clicked as a list item.
 */
public final class ViewListAdapter extends BaseAdapter {

    public final ArrayList<View> views = new ArrayList<View>();

    public ViewListAdapter(View... views) {
        for (View v : views) {
            this.views.add(v);
        }
    }

    @Override
    public final int getCount() {
        return views.size();
    }

    @Override
    public final Object getItem(int position) {
        return views.get(position);
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final int getViewTypeCount() {
        // The type count must cover every position that is returned as a type. The floor of 1
        // keeps an empty adapter valid, because a list refuses a type count below 1.
        return Math.max(1, views.size());
    }

    @Override
    public final int getItemViewType(int position) {
        return position;
    }

    @Override
    public final boolean areAllItemsEnabled() {
        return false;
    }

    @Override
    public final boolean isEnabled(int position) {
        return false;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        return views.get(position);
    }
}
