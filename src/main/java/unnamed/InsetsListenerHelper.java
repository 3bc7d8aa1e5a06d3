/*
 * Attaches a compat listener to a view through an InsetsApplier wrapper. For a view that is
 * already attached, it then asks for a fresh insets pass, so the listener sees current values at
 * once.
 */
package unnamed;

import android.view.View;

/**
 * View helpers for window insets.
 */
public final class InsetsListenerHelper {

    /**
     * Installs the listener for the view's window insets, wrapped so it works on the compat
     * insets; null removes the listener the view had.
     */
    public static void setOnApplyWindowInsetsListener(View view, WindowInsetsListener listener) {
        if (listener == null) {
            // Clears whatever listener the view had, including one set elsewhere.
            view.setOnApplyWindowInsetsListener(null);
            return;
        }
        view.setOnApplyWindowInsetsListener(new InsetsApplier(view, listener));
        // A view already attached has had its insets dispatched; ask for them again.
        if (view.isAttachedToWindow()) {
            view.requestApplyInsets();
        }
    }
}
