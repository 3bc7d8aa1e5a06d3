/*
 * Item click handler for a list whose rows are ViewModelRow objects; it reads the row's prepared
 * prizeText and shows it in a toast.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

/**
 * Prize rows of the tournament screen may cut their text short; a click shows the whole prize of
 * that place.
 */
public final class PrizeItemClickListener implements AdapterView.OnItemClickListener {

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Object item = parent.getItemAtPosition(position);
        // A header, footer or any other item that is not a row is ignored.
        if (!(item instanceof ViewModelRow)) {
            return;
        }
        // The binder builds the text when the row is first shown.
        CharSequence prizeText = ((ViewModelRow) item).prizeText;
        // A row not yet bound, or one with empty text, shows nothing.
        if (prizeText != null && prizeText.length() > 0) {
            AppUtils.makeToast(parent.getContext(), prizeText, 1).show();
        }
    }
}
