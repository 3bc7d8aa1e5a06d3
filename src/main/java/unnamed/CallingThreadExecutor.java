/*
 * An Executor singleton that runs each task synchronously, so an exception thrown by the task
 * reaches the caller of execute.
 */
package unnamed;

import java.util.concurrent.Executor;

/** Runs each task at once on the thread that hands it over. */
public enum CallingThreadExecutor implements Executor {
    INSTANCE;

    @Override
    public void execute(Runnable command) {
        command.run();
    }

    @Override
    public String toString() {
        return "DirectExecutor";
    }
}
