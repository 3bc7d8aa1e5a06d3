/*
 * Records the largest extent before and after an alignment line across grid children. reset sets
 * both extents to Integer.MIN_VALUE so the first extend simply takes the values it is given.
 */
package unnamed;

import android.view.View;

import androidx.gridlayout.widget.GridLayout;

public class GridBounds {
    public int before, after;
    public int flags;

    public GridBounds() {
        reset();
    }

    public int size(boolean horizontal) {
        // flag 2 makes the bounds report a large fixed size when not horizontal
        if (!horizontal && (flags & 2) != 0) {
            return 100000;
        }
        // With flag 2 cleared straight after a reset, MIN_VALUE + MIN_VALUE overflows to 0.
        return before + after;
    }

    public void extend(int before, int after) {
        // Example: extend(10, 5) and then extend(4, 8) leaves before = 10 and after = 8, so the
        // horizontal size is 18.
        this.before = Math.max(this.before, before);
        this.after = Math.max(this.after, after);
    }

    public void reset() {
        before = Integer.MIN_VALUE;
        after = Integer.MIN_VALUE;
        flags = 2;
    }

    public int computeBeforeOffset(GridLayout rx, View c, GridAlignment alignment, int size, boolean horizontal) {
        // Gives the offset from the accumulated before-extent to the child's own alignment value
        // for the given size.
        return before - alignment.getAlignmentValue(c, size, rx.getLayoutMode());
    }

    @Override
    public final String toString() {
        return "Bounds{before=" + before + ", after=" + after + '}';
    }
}
