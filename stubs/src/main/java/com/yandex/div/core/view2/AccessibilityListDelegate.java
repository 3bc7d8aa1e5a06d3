// Stand-in for DivKit (com.yandex.div:div-core): keeps the items of a list view reachable by accessibility services.
package com.yandex.div.core.view2;

import android.view.View;
import android.view.ViewGroup;

public final class AccessibilityListDelegate {
    public final ViewGroup list;

    public AccessibilityListDelegate(ViewGroup list) {
        this.list = list;
    }

    /** The body of its layout listener: items laid out anew are made important for accessibility. */
    public static void a(AccessibilityListDelegate delegate) {
        ViewGroup list = delegate.list;
        for (int i = 0; i < list.getChildCount(); i++) {
            list.getChildAt(i).setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
        }
    }
}
