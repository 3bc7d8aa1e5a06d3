/*
 * A CallbackHost on the given workers and controller that also records when it was made.
 */
package unnamed;

/**
 * The crash reporter of the process: it logs breadcrumbs and non-fatal errors locally, stamped
 * with the time since it started, and sends nothing.
 */
public final class CrashReporter extends CallbackHost {
    /** Wall-clock time of creation; log entries carry their offset from it. */
    public final long startTime;

    public CrashReporter(CrashWorkers workers, CallbackController controller) {
        super(workers, controller);
        // Milliseconds since the epoch, captured after the super constructor has run.
        this.startTime = System.currentTimeMillis();
    }
}
