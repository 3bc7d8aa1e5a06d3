// Stand-in for the Facebook SDK: the tooltip the login button can show. The stand-in button shows
// none.
package com.facebook.login.widget;

public final class ToolTipPopup {
    private ToolTipPopup() {
    }

    // Called after the anchor scrolls to move the tooltip; no tooltip is ever shown, so there is
    // nothing to move.
    public static void b(ToolTipPopup popup) {
    }
}
