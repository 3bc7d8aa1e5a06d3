/*
 * Serves as a direct executor and as a schedule callback for background helpers. The kind is
 * stored but does not change behaviour: execute always runs the task inline, and onSchedule only
 * logs failures.
 */
package unnamed;

import java.util.concurrent.Executor;

/**
 * Small callbacks handed to background helpers, picked by kind: 3 is an executor that runs each
 * task at once on the calling thread (the caller is already off the main thread); 20 is the
 * schedule callback of a logged event, whose outcome nobody waits for.
 */
public final class TaskCallback implements Executor {
    public final int kind;

    public TaskCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void execute(Runnable task) {
        // Runs on the caller's thread before execute returns, so an exception from the task
        // reaches the caller.
        task.run();
    }

    /** Told when a logged event was scheduled; a failure is only worth a debug line. */
    public void onSchedule(Exception error) {
        // A null error means scheduling succeeded, so nothing is logged.
        if (error != null) {
            android.util.Log.d("TaskCallback", "event not scheduled", error);
        }
    }
}
