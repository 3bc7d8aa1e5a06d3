/*
 * Closes the smile picker on any tap in its grid. Before closing, it hands the tapped item to the
 * fragment's sendSmile when a fragment is set and the item is a String.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.PopupWindow;

import com.renlano.client.android.app.activities.DurakGameFragment;

/**
 * The smile picker of the game table: a tap on a smile of its grid sends that smile to the
 * table's chat and closes the picker.
 */
public final class SmilePopupWindow extends PopupWindow implements AdapterView.OnItemClickListener {
    public DurakGameFragment fragment;

    public SmilePopupWindow(Context context) {
        super(context);
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // An item that is not a string sends nothing, but the popup still closes.
        Object item = parent.getItemAtPosition(position);
        DurakGameFragment fragment = this.fragment;
        if (fragment != null && item instanceof String) {
            fragment.sendSmile((String) item);
        }
        dismiss();
    }
}
