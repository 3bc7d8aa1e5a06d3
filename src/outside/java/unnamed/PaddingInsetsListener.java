/*
 * Window-insets listener that replaces a view's padding with the insets for the type mask fixed at
 * construction.
 */
package unnamed;

import android.graphics.Insets;
import android.view.View;
import android.view.WindowInsets;

public final class PaddingInsetsListener implements View.OnApplyWindowInsetsListener {

    public final int insetType;

    public PaddingInsetsListener(int insetType) {
        this.insetType = insetType;
    }

    @Override  // android.view.View.OnApplyWindowInsetsListener
    public final WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
        Insets insets2 = insets.getInsets(this.insetType);
        v.setPadding(InsetsAccessor.getLeft(insets2), InsetsAccessor.getTop(insets2), InsetsAccessor.getRight(insets2), InsetsAccessor.getBottom(insets2));
        // The insets are returned unchanged rather than consumed.
        return insets;
    }
}
