/*
 * Dispatches run() by kind to one of several small actions on target; only kind 2 keeps state,
 * guarded by this object's lock. Its countdown lowers pending before count, fires once when both
 * reach zero, and runs the completion outside the lock. The other kinds use value as a group key,
 * game index, progress number or grid position, and act on the target once per run.
 */
package unnamed;

import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.calsatix.client.android.app.durak.R;
import com.renlano.client.android.app.activities.PairGameRegistrationProgressActivity;

import java.util.List;

/**
 * A Runnable of several uses, chosen by kind; value and target mean what the kind needs.
 * Kind 2 is a countdown: each run counts one finished part (count and pending both hold parts
 * still to come) and the last one runs the target Runnable, once. Kind 3 clears an infocenter
 * group (value) of the listener target, kind 4 marks the mini-game value available in the
 * state target, kind 7 shows the invitation progress value on the pair-game screen of the
 * listener target, kind 10 selects position value in the grid target.
 */
public final class CountDownCallback implements Runnable {
    public final int kind;
    public final Object target;
    public final int value;
    /** Parts still to come (kind 2), as given at construction or raised later. */
    public int count;
    /** More parts still to come (kind 2), raised by callers that add parts one by one. */
    public int pending;
    private boolean fired;

    public CountDownCallback(int value, int kind, Object target) {
        this.value = value;
        this.kind = kind;
        this.target = target;
        // count starts at value, so a countdown built with value 3 fires on the third run when
        // nothing is pending.
        this.count = value;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 2:
                countDown();
                return;
            case 3:
                clearEventGroup((InfocenterListenerStub) this.target, this.value);
                return;
            case 4: {
                MiniGamesState state = (MiniGamesState) this.target;
                // The entry is read and changed while the state's lock is held; a missing entry is
                // ignored.
                state.lock.lock();
                try {
                    MiniGameEntry entry = (MiniGameEntry) state.games.get(this.value);
                    if (entry != null) {
                        entry.available = true;
                    }
                } finally {
                    state.lock.unlock();
                }
                return;
            }
            case 7: {
                PairGameRegistrationProgressActivity activity = ((PairGameJoinListenerBinder) this.target).activity;
                View view = activity.findViewById(R.id.message);
                // Only a TextView gets the progress text; a missing view, or a view of another
                // type, leaves the screen unchanged.
                if (view instanceof TextView) {
                    ((TextView) view).setText(activity.getString(
                            R.string.pair_game_registration_progress_progress, Integer.valueOf(this.value)));
                }
                return;
            }
            default: {
                // Every kind not handled above lands here, so for those kinds target must be a
                // GridView.
                GridView grid = (GridView) this.target;
                grid.setSelection(this.value);
            }
        }
    }

    private void countDown() {
        Runnable completion;
        synchronized (this) {
            // Example with value 2 and pending 1: run 1 lowers pending to 0 and returns; run 2
            // lowers count to 1; run 3 lowers count to 0 and fires.
            if (this.pending > 0) {
                this.pending--;
            } else {
                this.count--;
            }
            // After firing, further runs still lower count below zero, but fired prevents a second
            // completion.
            if (this.fired || this.count > 0 || this.pending > 0) {
                return;
            }
            this.fired = true;
            completion = (Runnable) this.target;
        }
        if (completion != null) {
            // This runs after the synchronized block is left, so the completion runs without this
            // lock held.
            completion.run();
        }
    }

    /** The group's events were cleared on the server: they no longer count on the badge. */
    private static void clearEventGroup(InfocenterListenerStub listener, int group) {
        List ids = (List) listener.eventIds.get(group);
        if (ids == null) {
            return;
        }
        int cleared = ids.size();
        listener.eventIds.remove(group);
        // Lowers the badge by the group's event count: a group of 3 ids takes 3 off, and a group
        // with no entry changes nothing.
        listener.addNotifications(-cleared);
    }
}
