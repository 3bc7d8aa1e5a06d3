/*
 * When its dialog is dismissed, finishes the held activity. kind is stored but onDismiss does not
 * read it, so both kinds behave the same.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

/**
 * Finishes the activity that opened a share (kind 0) or invite (kind 1) dialog once the dialog is
 * gone, so a deep link screen does not stay behind it.
 */
public final class FinishOnDismissListener implements DialogInterface.OnDismissListener {
    public final Activity activity;
    public final int kind;

    public FinishOnDismissListener(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        // The check keeps finish from being called again on an activity that is already closing.
        if (!this.activity.isFinishing()) {
            this.activity.finish();
        }
    }
}
