/*
 * Holds one shared full-size margin-params object with all margins set to zero, and a recursive
 * check for whether any layout transition in a view tree is changing its layout.
 */
package unnamed;

import android.animation.LayoutTransition;
import android.view.View;
import android.view.ViewGroup;

public final class LayoutUtils {
    public static final ViewGroup.MarginLayoutParams emptyMarginParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

    static {
        emptyMarginParams.setMargins(0, 0, 0, 0);
    }

    /**
     * Searches depth-first and stops at the first ViewGroup whose LayoutTransition reports
     * isChangingLayout(). A plain View, or a tree with no active transition, returns false.
     */
    public static boolean isLayoutChanging(View root) {
        if(root instanceof ViewGroup) {
            ViewGroup group = ((ViewGroup)root);
            LayoutTransition layoutTransition = group.getLayoutTransition();
            if(layoutTransition != null && layoutTransition.isChangingLayout()) {
                return true;
            }

            int childCount = group.getChildCount();
            int index;
            for(index = 0; index < childCount; ++index) {
                if(LayoutUtils.isLayoutChanging(group.getChildAt(index))) {
                    return true;
                }
            }
        }

        return false;
    }
}
