/*
 * Four query and action hooks with inert defaults: null for a node, a node list or a focused node,
 * and false for an action.
 */
package unnamed;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import java.util.List;

/**
 * A virtual view tree's provider as the app's views describe it; the base answers that there is no
 * virtual node, and subclasses override what their virtual views offer.
 */
public class NodeProviderCompat {

    public AccessibilityNodeInfo createAccessibilityNodeInfo(int virtualViewId) {
        return null;
    }

    public List<AccessibilityNodeInfo> findAccessibilityNodeInfosByText(String text, int virtualViewId) {
        // Returns null, not an empty list, so callers must check for null before iterating.
        return null;
    }

    public AccessibilityNodeInfo findFocus(int focus) {
        return null;
    }

    public boolean performAction(int virtualViewId, int action, Bundle arguments) {
        return false;
    }
}
