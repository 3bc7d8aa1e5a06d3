/*
 * When run, dismisses the held task progress dialog. kind is stored but run never reads it, so
 * every kind dismisses in the same way. The runnable has to be posted by its owner; nothing here
 * schedules it.
 */
package unnamed;

import com.renlano.client.android.utils.taskloader.AbstractTaskProgressDialogFragment;

/**
 * Closes a task progress dialog after its loader delivered the result. It is posted rather than
 * run inside onLoadFinished, because a fragment transaction may not run from that callback.
 */
public final class FinishRunnable implements Runnable {
    public final AbstractTaskProgressDialogFragment<?> dialog;
    /** Which finishing step this is; 2 is the dismiss after the result. */
    public final int kind;

    public FinishRunnable(AbstractTaskProgressDialogFragment<?> dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void run() {
        // dismiss itself skips a dialog that is no longer attached.
        dialog.dismiss();
    }
}
