/*
 * Adapts the framework's node-provider callbacks to a NodeProviderCompat. Each of the four
 * overrides forwards its arguments unchanged and returns the compat's answer, so the compat alone
 * decides which virtual views exist, what a text search finds, where focus is and whether an
 * action succeeds.
 */
package unnamed;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;
import java.util.List;

/**
 * The framework provider that hands each request on to the app's NodeProviderCompat.
 */
public class AccessibilityHelper extends AccessibilityNodeProvider {

    public final NodeProviderCompat compat;

    /**
     * compat must not be null, because every override dereferences it on the first accessibility
     * request.
     */
    public AccessibilityHelper(NodeProviderCompat compat) {
        this.compat = compat;
    }

    @Override
    public AccessibilityNodeInfo createAccessibilityNodeInfo(int virtualViewId) {
        return this.compat.createAccessibilityNodeInfo(virtualViewId);
    }

    @Override
    public List<AccessibilityNodeInfo> findAccessibilityNodeInfosByText(String text, int virtualViewId) {
        return this.compat.findAccessibilityNodeInfosByText(text, virtualViewId);
    }

    @Override
    public AccessibilityNodeInfo findFocus(int focus) {
        return this.compat.findFocus(focus);
    }

    @Override
    public boolean performAction(int virtualViewId, int action, Bundle arguments) {
        return this.compat.performAction(virtualViewId, action, arguments);
    }
}
