/*
 * Drives two SplineScroller axes as one. fling starts X with the caller's bounds and gives Y zero
 * everywhere. Callers then call computeScrollOffset each frame until it returns false, reading the
 * positions from the axes. The whole is finished only when both axes report finished.
 */
package unnamed;

import android.content.Context;
import android.view.animation.Interpolator;

/**
 * Scroll motion of a horizontal list on both axes, each a SplineScroller: flings that slow down,
 * overscroll past the edges and spring back. mode is 0 while scrolling to a set point and 1 while
 * flinging.
 */
public final class HOverScroller {
    public final SplineScroller scrollerX;
    public final SplineScroller scrollerY;
    /** Shapes a scroll to a set point; null means the scroller's own curve. */
    public Interpolator interpolator;
    public int mode;

    public HOverScroller(Context context) {
        this.scrollerX = new SplineScroller(context);
        this.scrollerY = new SplineScroller(context);
    }

    /** A horizontal fling from startX inside minX..maxX, which may run overX past an edge. */
    public void fling(int startX, int velocityX, int minX, int maxX, int overX) {
        mode = 1;
        scrollerX.fling(startX, velocityX, minX, maxX, overX);
        // Y gets zero start, velocity and bounds, so only X carries motion.
        scrollerY.fling(0, 0, 0, 0, 0);
    }

    public boolean isFinished() {
        return scrollerX.finished && scrollerY.finished;
    }

    /** Moves both axes to the positions of now; false once both have stopped. */
    public boolean computeScrollOffset() {
        if (isFinished()) {
            return false;
        }
        boolean movingX = scrollerX.update();
        boolean movingY = scrollerY.update();
        // Still true when one axis stops while the other runs, and when both updates return false
        // but an axis is not yet marked finished.
        return movingX || movingY || !isFinished();
    }
}
