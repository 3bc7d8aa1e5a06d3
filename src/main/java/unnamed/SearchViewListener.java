/*
 * Adapts a Cursor to a list. swapCursor installs a cursor, moves the data-set observer to it,
 * finds its "_id" column and notifies views; changeCursor does the same but also closes the cursor
 * it replaced. getCount, getItem, getItemId and getView read the current cursor only while
 * dataValid is set, and getView positions the cursor before newView and bindView run. getFilter
 * creates one AdapterFilter linked back to this adapter and reuses it.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;

/**
 * List adapter over a Cursor, as a search view's suggestion list uses it: rows come from the
 * cursor's "_id" column and newView/bindView; filtering runs through AdapterFilter (mode 1), which
 * swaps in the cursor of each query. dataValid is false while the cursor is missing or
 * invalidated.
 */
public abstract class SearchViewListener extends BaseAdapter implements Filterable {
    public final Context context;
    public Cursor cursor;
    public boolean dataValid;
    public int rowIdColumn = -1;
    public AdapterFilter filter;
    /** Keeps dataValid in step with the cursor's own notifications. */
    public final DataSetObserver cursorObserver = new TargetObserver(this, 3);

    public SearchViewListener(Context context, Cursor cursor) {
        this.context = context;
        // The cursor field is still null here, so a null argument returns at once from swapCursor
        // and leaves dataValid false and rowIdColumn at -1.
        swapCursor(cursor);
    }

    public abstract View newView(Context context, Cursor cursor, ViewGroup parent);

    public abstract void bindView(View view, Context context, Cursor cursor);

    /** Replaces the cursor and closes the old one. */
    public void changeCursor(Cursor newCursor) {
        Cursor old = swapCursor(newCursor);
        if (old != null) {
            old.close();
        }
    }

    /** Replaces the cursor and returns the old one, unclosed; the same cursor is left alone. */
    public Cursor swapCursor(Cursor newCursor) {
        // Returning null for the current cursor keeps changeCursor from closing the cursor still
        // in use.
        if (newCursor == cursor) {
            return null;
        }
        Cursor old = cursor;
        if (old != null) {
            // The observer is moved before the field changes, so notifications from the old cursor
            // no longer reach this adapter.
            old.unregisterDataSetObserver(cursorObserver);
        }
        cursor = newCursor;
        if (newCursor != null) {
            newCursor.registerDataSetObserver(cursorObserver);
            // -1 when the cursor has no "_id" column, which makes getItemId answer 0 for every
            // row.
            rowIdColumn = newCursor.getColumnIndex("_id");
            dataValid = true;
            notifyDataSetChanged();
        } else {
            rowIdColumn = -1;
            dataValid = false;
            notifyDataSetInvalidated();
        }
        return old;
    }

    public CharSequence convertToString(Cursor cursor) {
        return cursor == null ? "" : cursor.toString();
    }

    @Override
    public int getCount() {
        return dataValid && cursor != null ? cursor.getCount() : 0;
    }

    @Override
    public Object getItem(int position) {
        if (dataValid && cursor != null) {
            cursor.moveToPosition(position);
            // The shared cursor itself is returned, so a later call at another position moves the
            // row that an earlier caller holds.
            return cursor;
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        if (dataValid && cursor != null && rowIdColumn >= 0 && cursor.moveToPosition(position)) {
            return cursor.getLong(rowIdColumn);
        }
        return 0;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (!dataValid || cursor == null) {
            throw new IllegalStateException("this should only be called when the cursor is valid");
        }
        if (!cursor.moveToPosition(position)) {
            throw new IllegalStateException("couldn't move cursor to position " + position);
        }
        View view = convertView != null ? convertView : newView(context, cursor, parent);
        bindView(view, context, cursor);
        return view;
    }

    @Override
    public Filter getFilter() {
        if (filter == null) {
            filter = new AdapterFilter();
            filter.adapter = this;
        }
        return filter;
    }
}
