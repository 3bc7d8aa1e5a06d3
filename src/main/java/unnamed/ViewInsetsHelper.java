/*
 * Static helpers for a view's root window insets and its scroll indicators.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public abstract class ViewInsetsHelper {

    public static InsetsCompat getRootWindowInsetsCompat(View view) {
        // Returns null while the view has no root insets, such as before it is attached. Otherwise
        // the wrapper gets its own insets and the root view before it is returned.
        WindowInsets rootWindowInsets = view.getRootWindowInsets();
        if (rootWindowInsets == null) {
            return null;
        } else {
            InsetsCompat uiCompat = InsetsCompat.toInsetsCompat(null, rootWindowInsets);
            uiCompat.impl.setRootInsets(uiCompat);
            uiCompat.impl.attachRootView(view.getRootView());
            return uiCompat;
        }
    }

    public static void setScrollIndicatorsCompat(View view, int indicators, int mask) {
        view.setScrollIndicators(indicators, mask);
    }
}
