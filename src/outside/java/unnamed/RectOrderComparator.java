/*
 * Orders nodes by their bounds: top first, then left, then bottom, then right, each ascending. The
 * reverse flag flips only the left and right comparisons. Each compare fills the same two reused
 * Rect fields, so one instance must not serve two sorts at once.
 */
package unnamed;

import android.graphics.Rect;

import java.util.Comparator;

public final class RectOrderComparator implements Comparator {
    public final boolean reverse;
    public final s33 rectProvider;
    public final Rect firstRect = new Rect();
    public final Rect secondRect = new Rect();

    public RectOrderComparator(boolean reverse, s33 rectProvider) {
        this.reverse = reverse;
        this.rectProvider = rectProvider;
    }

    @Override
    public final int compare(Object o, Object o2) {
        h4 firstNode = (h4) o;
        // The provider is only null-checked; the rects come from each node's f method.
        n61 adapter = (n61) this.rectProvider;
        adapter.getClass();
        Rect rect = this.firstRect;
        firstNode.f(rect);
        h4 secondNode = (h4) o2;
        adapter.getClass();
        Rect rect2 = this.secondRect;
        secondNode.f(rect2);
        boolean reverse = this.reverse;
        int top = rect.top;
        int top2 = rect2.top;
        if (top < top2) {
            return -1;
        }
        if (top > top2) {
            return 1;
        }
        // With equal tops, lefts of 10 and 20 give -1 normally and 1 when reverse is set, so a
        // reversed order puts the node at 20 first.
        int left = rect.left;
        int left2 = rect2.left;
        if (left < left2) {
            return reverse ? 1 : -1;
        }
        if (left > left2) {
            return reverse ? -1 : 1;
        }
        int bottom = rect.bottom;
        int bottom2 = rect2.bottom;
        if (bottom < bottom2) {
            return -1;
        }
        if (bottom > bottom2) {
            return 1;
        }
        int right = rect.right;
        int right2 = rect2.right;
        // Reaching 0 requires all four edges to be equal.
        if (right >= right2) {
            if (right <= right2) {
                return 0;
            }
            return reverse ? -1 : 1;
        }
        return reverse ? 1 : -1;
    }
}
