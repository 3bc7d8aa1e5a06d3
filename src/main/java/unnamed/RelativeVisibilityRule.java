/*
 * Decides whether enough of a view shows. isSatisfied takes the view's visible rectangle, clipped
 * to the screen or to its parent, and compares its area with the view's full area scaled by
 * percent.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

/**
 * A view counts as visible when at least percent of its area lies within its target: on the
 * screen, or inside its parent view's bounds.
 */
public final class RelativeVisibilityRule {
    public final VisibilityTarget target;
    public final float percent;

    public RelativeVisibilityRule(VisibilityTarget target, float percent) {
        this.target = target;
        this.percent = percent;
    }

    public boolean isSatisfied(View view) {
        long area = (long) view.getWidth() * view.getHeight();
        // A view of zero size, or one not yet laid out, never counts as visible.
        if (area <= 0) {
            return false;
        }
        Rect inside = new Rect();
        if (target == VisibilityTarget.SCREEN) {
            if (!view.getGlobalVisibleRect(inside)) {
                return false;
            }
        } else {
            if (!(view.getParent() instanceof ViewGroup)) {
                return false;
            }
            ViewGroup parent = (ViewGroup) view.getParent();
            // The view's bounds are in its parent's coordinates, so intersecting them with 0,0 to
            // the parent's size clips them to the parent; intersect shrinks inside to the overlap.
            inside.set(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
            if (!inside.intersect(0, 0, parent.getWidth(), parent.getHeight())) {
                return false;
            }
        }
        // percent is on a 0 to 100 scale. For a 100 × 200 view with 100 × 150 showing and percent
        // 50, 15000 × 100 = 1500000 is at least 20000 × 50 = 1000000, so the rule holds.
        return (long) inside.width() * inside.height() * 100 >= area * percent;
    }
}
