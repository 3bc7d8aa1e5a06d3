// Stand-in for AppCompat's internal window delegate: tells the window's callback when the action-bar menu closes.
package unnamed;

import android.view.Window;

public class MenuWindowDelegate {
    /** Feature id of the support action bar's panel, as the window callback knows it. */
    public static final int FEATURE_SUPPORT_ACTION_BAR = 108;
    public final Window window;
    private boolean closingActionMenu;

    public MenuWindowDelegate(Window window) {
        this.window = window;
    }

    public void closeActionMenu(MenuModel menu) {
        // A close started from inside the callback itself is not reported twice.
        if (closingActionMenu) {
            return;
        }
        closingActionMenu = true;
        // AppCompat first dismisses the decor's popups and skips the callback once destroyed, and
        // neither happens here.
        Window.Callback callback = window.getCallback();
        if (callback != null) {
            callback.onPanelClosed(FEATURE_SUPPORT_ACTION_BAR, menu);
        }
        closingActionMenu = false;
    }
}
