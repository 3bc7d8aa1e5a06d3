/*
 * Holds static view helpers only; the private constructor blocks instances.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

/**
 * Small view helpers for the ad views.
 */
public final class ViewHelpers {

    private ViewHelpers() {
    }

    /** Detaches the view from its parent, if it has one that is a ViewGroup. */
    public static void removeFromParent(View view) {
        // A null view, or a view without a ViewGroup parent, leaves nothing to do.
        if (view == null) {
            return;
        }
        ViewParent parent = view.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(view);
        }
    }
}
