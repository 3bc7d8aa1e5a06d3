/*
 * Tests one view against an optional shown-state requirement and minimum on-screen fractions of
 * its width, height and area.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

/**
 * A view counts as visible when it is shown (if requireShown) and at least the given fractions of
 * its area, width and height are on screen.
 */
public final class VisibilityRule {
    public final boolean requireShown;
    public final float minAreaFraction;
    public final float minWidthFraction;
    public final float minHeightFraction;

    public VisibilityRule(boolean requireShown, float minAreaFraction, float minWidthFraction, float minHeightFraction) {
        this.requireShown = requireShown;
        this.minAreaFraction = minAreaFraction;
        this.minWidthFraction = minWidthFraction;
        this.minHeightFraction = minHeightFraction;
    }

    public boolean isSatisfied(View view) {
        if (requireShown && !view.isShown()) {
            return false;
        }
        int width = view.getWidth();
        int height = view.getHeight();
        Rect visible = new Rect();
        // A zero-sized view would divide by zero, and getGlobalVisibleRect returns false when none
        // of the view is visible, so both cases count as not visible.
        if (width <= 0 || height <= 0 || !view.getGlobalVisibleRect(visible)) {
            return false;
        }
        float widthFraction = (float) visible.width() / width;
        float heightFraction = (float) visible.height() / height;
        // The area fraction is the product of the other two: a 200x100 view showing 100x100 gives
        // width 0.5, height 1.0 and area 0.5, which fails a rule with minAreaFraction 0.6.
        return widthFraction >= minWidthFraction && heightFraction >= minHeightFraction
                && widthFraction * heightFraction >= minAreaFraction;
    }
}
