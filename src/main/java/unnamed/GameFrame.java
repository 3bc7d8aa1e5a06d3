/*
 * Adapts a table queue task to frames. perform records whether the queue had cancelled the frame
 * and hands over to execute. shouldRetry asks executesWhenCanceled, and finish or finishDelayed
 * end the frame.
 */
package unnamed;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.renlano.client.android.app.activities.DurakGameFragment;

/**
 * A step of the game table's queue (DurakGameFragment.messageQueue) built from a server message's
 * bundle. When the screen can no longer show steps, the queue cancels them: execute then sees
 * canceled and only brings the state up to date without animating, and a frame that must still
 * run when cancelled (executesWhenCanceled) runs again with canceled set.
 */
public abstract class GameFrame extends GameTableTask {

    /**
     * One static main-looper handler, shared by all frames, for delayed finishes.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /** Whether the frame had been cancelled when it was performed; read by execute. */
    public boolean canceled;

    public GameFrame(Bundle data, DurakGameFragment fragment) {
        super(data, fragment);
    }

    /** Whether the frame runs (again) after it was cancelled. */
    public boolean executesWhenCanceled() {
        return false;
    }

    @Override
    public final boolean shouldRetry() {
        return executesWhenCanceled();
    }

    @Override
    public final void perform() {
        // Copied at perform time, so execute sees the cancel state the frame started with, even if
        // isCanceled changes later.
        this.canceled = this.isCanceled;
        execute();
    }

    /** The frame's work is done; the queue moves on. */
    public final void finish() {
        // finish(true) runs only while ready is unset, so a delayed finish that fires after ready
        // was set does nothing.
        if (!this.ready) {
            finish(true);
        }
    }

    /** Ends the frame after the delay, so what it shows stays on screen that long. */
    public final void finishDelayed(long delayMillis) {
        // The posted runnable holds the frame until the delay ends; it goes through finish, so the
        // ready check still applies.
        mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }, delayMillis);
    }
}
