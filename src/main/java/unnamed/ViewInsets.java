/*
 * One static helper, request, that triggers a new insets dispatch; the private constructor blocks
 * instances.
 */
package unnamed;

import android.view.View;

/**
 * Window-insets helpers for views.
 */
public final class ViewInsets {
    private ViewInsets() {
    }

    /** Asks for the insets to be dispatched to view again; a null view is ignored. */
    public static void request(View view) {
        if (view != null) {
            view.requestApplyInsets();
        }
    }
}
