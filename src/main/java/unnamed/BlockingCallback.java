/*
 * Acts either as a wait/notify gate or as a registration result handler, depending on the
 * constructor; the fields of the other role stay null or false. The gate methods synchronize on
 * the instance, so the isOpen test, wait and notifyAll all use one monitor. The handler path runs
 * only when an activity was given: submit refreshes the screen on success and otherwise shows a
 * long toast.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

import com.renlano.client.android.app.activities.TournamentInfoActivity;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.tournaments.ITournamentRegistrationResponse;

/**
 * Two roles. A gate threads wait at (kinds 0 and 1): block() waits until open() or onComplete()
 * opens it, close() shuts it again, and the state is kept in isOpen under the object's own
 * monitor. And the result handler of a tournament (un)registration that TournamentInfoActivity
 * runs with a progress dialog: a refused request is shown to the user, a done one refreshes the
 * screen.
 */
public final class BlockingCallback implements ReadyConsumer {
    public final int kind;
    public final TournamentInfoActivity activity;
    public final boolean register;
    /** Guarded by this object's monitor. */
    public boolean isOpen;

    /**
     * Gate constructor: with no activity, submit returns at once.
     */
    public BlockingCallback(int kind) {
        this.kind = kind;
        this.activity = null;
        this.register = false;
    }

    public BlockingCallback(TournamentInfoActivity activity, boolean register) {
        this.kind = 2;
        this.activity = activity;
        this.register = register;
    }

    /** Opens the gate and wakes every waiting thread; false when it was open already. */
    public final synchronized boolean open() {
        if (isOpen) {
            return false;
        }
        isOpen = true;
        // Wakes every waiter rather than one, since all threads blocked on the gate should pass
        // once it opens.
        notifyAll();
        return true;
    }

    /** Shuts the gate; false when it was shut already. */
    public final synchronized boolean close() {
        boolean wasOpen = isOpen;
        isOpen = false;
        return wasOpen;
    }

    /** Waits until the gate is open. */
    public final synchronized void block() throws InterruptedException {
        // A loop, not an if: a woken thread rechecks isOpen because wait can return spuriously,
        // and close may shut the gate again before that thread gets the monitor.
        while (!isOpen) {
            wait();
        }
    }

    /** The work a thread waits for is done. */
    public final void onComplete() {
        // Takes the monitor through open and drops its result, so completing a gate that is
        // already open does nothing.
        open();
    }

    /** The progress dialog was cancelled: the request may still end, and its events update the screen. */
    @Override
    public final boolean isReady() {
        return true;
    }

    @Override
    public final void submit(Object result) {
        TournamentInfoActivity activity = this.activity;
        // A finishing activity is left alone: no refresh and no toast for a screen that is going
        // away.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        ITournamentRegistrationResponse response = (ITournamentRegistrationResponse) result;
        TournamentRegistrationResponse answer = response != null ? response.message : null;
        if (answer != null && RoundsRepository.isSuccess(answer.result)) {
            activity.scheduleRefresh();
            return;
        }
        Context context = activity;
        // A null response, a null answer or a failed result all end here. For example, a failed
        // result without a message shows the operation_error text as the reason.
        String reason = answer != null && answer.result != null && answer.result.hasMessage
                ? answer.result.message : context.getString(R.string.operation_error);
        AppUtils.makeToast(context,
                context.getString(R.string.tournament_registration_progress_registration_failed_toast, reason),
                Toast.LENGTH_LONG).show();
    }
}
