/*
 * Finds child views whose extent meets alignment constraints. It loads one shared BoundsRange with
 * the container's child count, its item count and the child's start and end, then asks
 * matchesAlignment about a given constraint code. findView scans a range of children, and
 * isFullyWithin tests a single view against one fixed code. The BoundsRange instance is
 * overwritten on every check, so each check resets all its fields first.
 */
package unnamed;

import android.view.View;

public final class ChildViewFinder {
    public final ChildViewAccessor viewHelper;
    public final BoundsRange boundsRange;

    public ChildViewFinder(ChildViewAccessor viewHelper) {
        this.viewHelper = viewHelper;
        this.boundsRange = new BoundsRange();
        // startIndex is only an initial value, because every check assigns it again before calling
        // matchesAlignment.
        boundsRange.startIndex = 0;
    }

    // Walks the children from fromIndex towards toIndex; returns the first one matching constraintType,
    // otherwise the last one matching constraintType2.
    public final View findView(int fromIndex, int toIndex, int constraintType, int constraintType2) {
        ChildViewAccessor childViewAccessor = this.viewHelper;
        int childCount = childViewAccessor.getChildCount();
        int itemCount = childViewAccessor.getItemCount();
        // toIndex is exclusive and the step is +1 or -1: 0→3 visits 0, 1, 2; 3→-1 visits 3, 2, 1,
        // 0; equal indexes return null at once.
        int direction = toIndex > fromIndex ? 1 : -1;
        View view = null;
        while (fromIndex != toIndex) {
            View childAt = childViewAccessor.getChildAt(fromIndex);
            int childStart = childViewAccessor.getChildStart(childAt);
            int childEnd = childViewAccessor.getChildEnd(childAt);
            BoundsRange boundsRange = this.boundsRange;
            boundsRange.endIndex = childCount;
            boundsRange.styleIndex = itemCount;
            boundsRange.textIndex = childStart;
            boundsRange.fieldCount = childEnd;
            // A zero code disables that constraint, and startIndex is reassigned before each
            // matchesAlignment call, so the two codes never mix.
            if (constraintType != 0) {
                boundsRange.startIndex = constraintType;
                if (boundsRange.matchesAlignment()) {
                    return childAt;
                }
            }
            if (constraintType2 != 0) {
                boundsRange.startIndex = constraintType2;
                if (boundsRange.matchesAlignment()) {
                    view = childAt;
                }
            }
            fromIndex += direction;
        }
        return view;
    }

    public final boolean isFullyWithin(View view) {
        ChildViewAccessor childViewAccessor = this.viewHelper;
        int childCount = childViewAccessor.getChildCount();
        int itemCount = childViewAccessor.getItemCount();
        int childStart = childViewAccessor.getChildStart(view);
        int childEnd = childViewAccessor.getChildEnd(view);
        BoundsRange boundsRange = this.boundsRange;
        boundsRange.endIndex = childCount;
        boundsRange.styleIndex = itemCount;
        boundsRange.textIndex = childStart;
        boundsRange.fieldCount = childEnd;
        // Checks the view's bounds against one fixed constraint code, loaded in the same way as in
        // findView.
        boundsRange.startIndex = 24579;
        return boundsRange.matchesAlignment();
    }
}
