/*
 * Wraps a NodeProviderCompat as an AccessibilityHelper whose extra-data hook adds nothing to the
 * node.
 */
package unnamed;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;

public final class AccessibilityDelegate extends AccessibilityHelper {

    public AccessibilityDelegate(NodeProviderCompat helper) {
        super(helper);
    }

    @Override
    public final void addExtraDataToAccessibilityNodeInfo(int virtualViewId, AccessibilityNodeInfo info, String extraDataKey, Bundle arguments) {
        // Throws NullPointerException if compat is null; otherwise the call does nothing and info
        // is left unchanged.
        this.compat.getClass();
    }
}
