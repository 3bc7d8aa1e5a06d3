/*
 * Groups the crash workers and the log controller so that queued log callbacks can reach both
 * through one reference.
 */
package unnamed;

/**
 * Owner of queued log callbacks: the workers whose common queue keeps them in order and the
 * controller that finally writes them.
 */
public class CallbackHost {
    public final CrashWorkers workers;
    public final CallbackController controller;

    public CallbackHost(CrashWorkers workers, CallbackController controller) {
        this.workers = workers;
        this.controller = controller;
    }
}
