/*
 * Ignores the insets it is handed and reads the view's root window insets instead, then sets them
 * as the view's whole padding, replacing any padding from layout. kind is stored but never read.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

/**
 * Keeps a layer of the game screen clear of the system bars and the display cutout: the insets
 * of the window become the view's padding. Kind 23 is the table's front layer. The insets are
 * handed on unchanged.
 */
public final class InsetsPaddingListener implements InsetsListener {
    public final int kind;

    public InsetsPaddingListener(int kind) {
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("deprecation")
    public final InsetsCompat onApplyWindowInsets(View view, InsetsCompat insets) {
        // getRootWindowInsets exists from API 23 on; below that, the padding is left as it is.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            WindowInsets windowInsets = view.getRootWindowInsets();
            // Null while the view is not attached, and the padding then stays unchanged. For
            // example, a 63-pixel status bar gives a top padding of 63.
            if (windowInsets != null) {
                view.setPadding(windowInsets.getSystemWindowInsetLeft(), windowInsets.getSystemWindowInsetTop(),
                        windowInsets.getSystemWindowInsetRight(), windowInsets.getSystemWindowInsetBottom());
            }
        }
        return insets;
    }
}
