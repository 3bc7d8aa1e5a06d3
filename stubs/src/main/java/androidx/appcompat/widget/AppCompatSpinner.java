// Stand-in for androidx.appcompat: AppCompatSpinner, a Spinner whose choices open in a drop-down
// list popup anchored to it.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;

public class AppCompatSpinner extends Spinner {

    /** The list of choices shown over the spinner. */
    public interface SpinnerPopup {
        boolean isShowing();

        void show(int textDirection, int textAlignment);

        void dismiss();
    }

    public final SpinnerPopup mPopup;

    public AppCompatSpinner(Context context) {
        this(context, null);
    }

    public AppCompatSpinner(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.spinnerStyle);
    }

    public AppCompatSpinner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // This stub always builds the drop-down list, unlike AppCompat, which uses a dialog popup
        // when spinnerMode is dialog.
        mPopup = new DropdownPopup(context, attrs, defStyleAttr);
    }

    @Override
    public boolean performClick() {
        if (!mPopup.isShowing()) {
            mPopup.show(getTextDirection(), getTextAlignment());
        }
        return true;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mPopup.isShowing()) {
            mPopup.dismiss();
        }
    }

    /** Lists the spinner adapter's drop-down views; a tap selects the item and closes the list. */
    private final class DropdownPopup extends android.widget.ListPopupWindow implements SpinnerPopup {

        DropdownPopup(Context context, AttributeSet attrs, int defStyleAttr) {
            super(context, attrs, defStyleAttr);
            setAnchorView(AppCompatSpinner.this);
            setModal(true);
            setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Selecting tells the spinner's OnItemSelectedListener.
                    AppCompatSpinner.this.setSelection(position);
                    dismiss();
                }
            });
        }

        @Override
        public void show(int textDirection, int textAlignment) {
            SpinnerAdapter adapter = AppCompatSpinner.this.getAdapter();
            setAdapter(adapter == null ? null : new DropDownAdapter(adapter));
            show();
            ListView listView = getListView();
            if (listView != null) {
                listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
                listView.setTextDirection(textDirection);
                listView.setTextAlignment(textAlignment);
                int selected = AppCompatSpinner.this.getSelectedItemPosition();
                listView.setSelection(selected);
                listView.setItemChecked(selected, true);
            }
        }
    }

    /** Shows a SpinnerAdapter in a list through its drop-down views. */
    private static final class DropDownAdapter extends BaseAdapter {
        private final SpinnerAdapter adapter;

        DropDownAdapter(SpinnerAdapter adapter) {
            this.adapter = adapter;
        }

        @Override
        public int getCount() {
            return adapter.getCount();
        }

        @Override
        public Object getItem(int position) {
            return adapter.getItem(position);
        }

        @Override
        public long getItemId(int position) {
            return adapter.getItemId(position);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            return adapter.getDropDownView(position, convertView, parent);
        }
    }
}
