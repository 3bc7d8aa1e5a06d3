/*
 * Insets listener that hands its mode, the view and the insets to ViewUtils.applyInsets, then
 * returns the same insets object.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public final class WindowInsetsApplier implements View.OnApplyWindowInsetsListener {
	public final int mode;

    public WindowInsetsApplier(int paddingMode) {
    	mode = paddingMode;
    }

    @Override
    public final WindowInsets onApplyWindowInsets(View paddedView, WindowInsets insets) {
        ViewUtils.applyInsets(mode, paddedView, insets);
        return insets;
    }
}
