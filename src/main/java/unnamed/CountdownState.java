/*
 * Leaves the ticking itself to its handler. start and cancel only remove pending message 1; start
 * also sets an absolute deadline and sends a fresh message 1, all while holding this object's
 * lock.
 */
package unnamed;

import android.os.SystemClock;

/**
 * A countdown driven by a TypedMessageHandler of kind 4: after start, setRemaining hears the time
 * left once every interval (the last step lands on the deadline), and onTick runs once when the
 * deadline is reached. The handler locks on this object while it works out the next step.
 */
public abstract class CountdownState {
    /** Milliseconds between two setRemaining calls. */
    public final long interval;
    /** SystemClock.elapsedRealtime() at which the countdown ends. */
    public long deadline;
    public final TypedMessageHandler handler = new TypedMessageHandler(this, 4);

    public CountdownState(long interval) {
        this.interval = interval;
    }

    /** Starts (or restarts) the countdown with this much time left. */
    public final synchronized void start(long durationMs) {
        // Clearing the queued messages first keeps a restart from leaving two tick chains running.
        handler.removeMessages(1);
        // elapsedRealtime keeps counting during deep sleep and does not change when the wall clock
        // is set.
        deadline = SystemClock.elapsedRealtime() + durationMs;
        handler.sendMessage(handler.obtainMessage(1));
    }

    /** Stops the countdown; neither callback runs again until the next start. */
    public final synchronized void cancel() {
        // Only queued messages are dropped; deadline keeps its old value until the next start.
        handler.removeMessages(1);
    }

    /** The time left, in milliseconds; called on the handler's thread. */
    public abstract void setRemaining(long millisUntilFinished);

    /** The deadline is reached. */
    public abstract void onTick();
}
