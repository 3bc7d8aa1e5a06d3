/*
 * Stands in for an earlier handler and runs on the crashing thread. It raises isHandlingException,
 * creates the crash marker and stores the throwable as a "crash" event under the current session.
 * It then clears the flag and always passes the exception to the previous handler.
 */
package unnamed;

import android.util.Log;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The process's handler of uncaught exceptions while the crash reporter runs: it leaves the crash
 * marker and stores the crash as a report, then hands the exception on to the handler it
 * replaced, so the process still ends as it would have.
 */
public final class CrashHandler implements Thread.UncaughtExceptionHandler {
    /** Set while a crash is being written; non-fatal errors are not recorded meanwhile. */
    public final AtomicBoolean isHandlingException = new AtomicBoolean(false);
    public final SessionController sessionController;
    public final CrashMarker crashMarker;
    private final Thread.UncaughtExceptionHandler previous;

    public CrashHandler(SessionController sessionController, CrashMarker crashMarker,
            Thread.UncaughtExceptionHandler previous) {
        this.sessionController = sessionController;
        this.crashMarker = crashMarker;
        this.previous = previous;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        isHandlingException.set(true);
        try {
            crashMarker.create();
            String sessionId = sessionController.currentSessionId();
            // Without an open session only the marker is written and no event is stored.
            if (sessionId != null) {
                // Seconds since the epoch: for example, 12,345 ms becomes 12 by integer division.
                EventMetadata metadata = new EventMetadata(sessionId, System.currentTimeMillis() / 1000L,
                        Collections.<String, String>emptyMap());
                sessionController.reportingCoordinator.persistEvent(throwable, thread, "crash", metadata, true);
            }
        } catch (Exception e) {
            // Any Exception is only logged here, so the previous handler still runs. An Error
            // skips this catch, but the finally block still runs.
            Log.e("FirebaseCrashlytics", "An error occurred in the uncaught exception handler", e);
        } finally {
            isHandlingException.set(false);
            // With no earlier handler the exception ends here and is not rethrown.
            if (previous != null) {
                previous.uncaughtException(thread, throwable);
            }
        }
    }
}
