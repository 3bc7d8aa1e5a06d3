/*
 * A single-method callback: given a row view, it returns the child views to bind, as an array.
 */
package unnamed;

import android.view.View;

/**
 * Tells a list adapter which child views of a newly made row get the adapter's own handling
 * (bindChildView); null entries are skipped.
 */
public interface ChildViewBinder {

    View[] getChildViews(View row);
}
