/*
 * Runs one UI step on target, whose expected class depends on kind: a DialogFragment for 7, an
 * AppServiceListFragment for 8 and an Activity for 10. A target of the wrong class fails with a
 * ClassCastException. Steps 7 and 10 reapply immersive mode to a window's decor view when the app
 * setting allows it.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.widget.AdapterView;

import com.renlano.client.android.app.activities.AppServiceListFragment;

/**
 * A step a screen posts to its own UI thread, chosen by kind:
 * 7 - a dialog fragment's view was laid out: its window hides the system bars again, since
 *     showing the dialog may have brought them back;
 * 8 - a list fragment built its list: the list offers itself for focus, as a list fragment does;
 * 10 - an activity's delayed hide: the system bars that a key or touch brought back go away.
 */
public final class ScreenRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public ScreenRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 7: {
                Dialog dialog = ((DialogFragment) target).getDialog();
                // A fragment shown as a plain view, or already dismissed, has no dialog window.
                if (dialog != null && dialog.getWindow() != null
                        && AppUtils.isImmersiveModeEnabled(dialog.getContext())) {
                    // Only the dialog's own window is changed here.
                    AppUtils.enableImmersiveMode(dialog.getWindow().getDecorView());
                }
                return;
            }
            case 8: {
                AdapterView listView = ((AppServiceListFragment) target).listView;
                // The view may have been torn down before the post ran.
                if (listView != null) {
                    listView.focusableViewAvailable(listView);
                }
                return;
            }
            case 10: {
                Activity activity = (Activity) target;
                // A finishing activity is skipped, so its window is not touched while it goes
                // away.
                if (!activity.isFinishing() && AppUtils.isImmersiveModeEnabled(activity)) {
                    AppUtils.enableImmersiveMode(activity.getWindow().getDecorView());
                }
                return;
            }
            default:
                // Any other kind fails on the UI thread rather than doing nothing.
                throw new IllegalStateException("Unknown screen step " + kind);
        }
    }
}
