/*
 * Once the dialog is shown, schedules a DispatchTask, built with this listener and code 2, on the
 * fragment's handler to run delayMillis milliseconds later.
 */
package unnamed;

import android.content.DialogInterface;

import com.renlano.client.android.app.fragments.DurakGameResultsDialogFragment;

public final class ShowDelayListener implements DialogInterface.OnShowListener {

    public final int delayMillis;
    public final DurakGameResultsDialogFragment fragment;

    public ShowDelayListener(DurakGameResultsDialogFragment fragment, int delayMillis) {
        this.fragment = fragment;
        this.delayMillis = delayMillis;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        // The task runs later on the handler's thread, never inside onShow itself.
        this.fragment.handler.postDelayed(new DispatchTask(this, 2), this.delayMillis);
    }
}
