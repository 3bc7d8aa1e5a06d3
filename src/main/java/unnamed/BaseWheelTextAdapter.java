/*
 * getView reuses the recycled row when one is given and otherwise inflates itemResourceId. It then
 * fills the text view found by itemTextResourceId, or the row itself when that id is 0. Observers
 * are kept in a list made on first registration, and nothing here notifies them.
 */
package unnamed;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import antistatic.spinnerwheel.adapters.WheelViewAdapter;

import java.util.LinkedList;
import java.util.List;

/**
 * Wheel adapter whose items are text rows: each row is inflated from a layout, and the text of the
 * item goes into the row's text view. Subclasses give the count and the texts.
 */
public abstract class BaseWheelTextAdapter implements WheelViewAdapter {
    public final Context context;
    public final LayoutInflater inflater;
    public int itemResourceId;
    public int itemTextResourceId;
    /** Null until the first observer registers. */
    public List dataSetObservers;

    public BaseWheelTextAdapter(Context context, int itemResourceId, int itemTextResourceId) {
        this.context = context;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.itemResourceId = itemResourceId;
        this.itemTextResourceId = itemTextResourceId;
    }

    public abstract CharSequence getItemText(int index);

    @Override
    public View getView(int index, View convertView, ViewGroup parent) {
        // With 5 items, index 5 or -1 returns null and no row is made.
        if (index < 0 || index >= getItemsCount()) {
            return null;
        }
        View view = convertView != null ? convertView : inflater.inflate(itemResourceId, parent, false);
        // With id 0, the inflated row itself must be a TextView, or the cast fails.
        TextView textView = (TextView) (itemTextResourceId != 0 ? view.findViewById(itemTextResourceId) : view);
        // A row without a view of that id is returned with its text unchanged.
        if (textView != null) {
            CharSequence text = getItemText(index);
            // A null text is shown as empty, so a recycled row does not keep the previous item's
            // text.
            textView.setText(text != null ? text : "");
        }
        return view;
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        if (dataSetObservers == null) {
            dataSetObservers = new LinkedList();
        }
        dataSetObservers.add(observer);
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
        if (dataSetObservers != null) {
            // Removing an observer before any was registered does nothing.
            dataSetObservers.remove(observer);
        }
    }
}
