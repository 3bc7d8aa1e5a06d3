/*
 * Forwards spinner selections to a ParameterHolder and drops the first onItemSelected call; after
 * that, each selection's SpinnerItem value goes to observer.setValue.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

public final class SpinnerSelectionListener implements AdapterView.OnItemSelectedListener {
    public boolean ignoreFirstSelection;
    public final ParameterHolder observer;

    public SpinnerSelectionListener(ParameterHolder observer) {
        this.observer = observer;
        this.ignoreFirstSelection = true;
    }

    @Override
    public void onNothingSelected(AdapterView<?> arg) {
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View item, int position, long id) {
        // Spinner reports its initial selection through this callback, and that first call is
        // swallowed so it doesn't reach the observer.
        if (this.ignoreFirstSelection) {
            this.ignoreFirstSelection = false;
            return;
        }

        // The adapter's items must be SpinnerItem, or this cast throws.
        SpinnerItem selectedOption = (SpinnerItem) parent.getItemAtPosition(position);
        observer.setValue(selectedOption.value);
    }
}
