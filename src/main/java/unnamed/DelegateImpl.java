/*
 * Holds mutable action mode state that the delegate reads and writes between calls. Only window is
 * fixed, and handlesBack follows actionMode only when refreshState runs.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.view.Window;
import android.widget.PopupWindow;

/**
 * The state the compat delegate keeps for the action mode it shows: the mode, the bar view it is
 * shown in (in the layout, or in a popup window), the running fade of that view, and the
 * activity-side callback.
 */
public final class DelegateImpl {
    public final Window window;
    /** The layout the activity's content sits in; insets are dispatched to it. */
    public ViewGroup subDecor;
    /**
     * Not final, so the activity-side callback can be replaced after construction.
     */
    public SupportCallback appCompatCallback;
    public SupportActionMode actionMode;
    public View actionModeView;
    /** Set when the mode bar is shown in a popup window rather than in the layout. */
    public PopupWindow actionModePopup;
    /** Shows the popup once the window is attached; removed if the mode ends first. */
    public Runnable showActionModePopup;
    public ViewPropertyAnimator fadeAnim;
    /** Whether back presses go to the delegate (to end the action mode) rather than the activity. */
    public boolean handlesBack;

    public DelegateImpl(Window window, SupportCallback appCompatCallback) {
        this.window = window;
        // Every action mode field starts null and handlesBack starts false until a mode is shown.
        this.appCompatCallback = appCompatCallback;
    }

    /** Brings the back handling in step with the mode: while a mode shows, back ends it. */
    public void refreshState() {
        // Call this after every change to actionMode; a null mode hands back presses to the
        // activity again.
        handlesBack = actionMode != null;
    }
}
