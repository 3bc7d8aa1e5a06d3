package unnamed;

import android.graphics.Insets;
import android.view.View;
import android.view.WindowInsets;

/**
 * Pads a view by the window insets of the given types (API 30 and later), so its content stays
 * clear of the system bars and cutouts. The insets are used up here, so children add no padding
 * of their own.
 */
public final class InsetsPaddingListener implements View.OnApplyWindowInsetsListener {
    public final int typeInsets;

    public InsetsPaddingListener(int typeInsets) {
        this.typeInsets = typeInsets;
    }

    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        Insets insets = windowInsets.getInsets(typeInsets);
        view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
        return WindowInsets.CONSUMED;
    }
}
