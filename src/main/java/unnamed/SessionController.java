/*
 * Holds the single session id of a run and installs the crash handler when that session opens.
 * openSession is synchronized and returns early once an id exists, so the handler goes in at most
 * once per process. sessionId is volatile, so other threads see it through currentSessionId
 * without locking.
 */
package unnamed;

import java.util.Locale;
import java.util.UUID;

/**
 * The crash reporter's sessions: one a run, opened when the reporter is made ready. Events are
 * stored under the open session; before one is open there is nowhere to store them.
 */
public final class SessionController {
    public final ReportingCoordinator reportingCoordinator;
    /** Installed with the first session; null before. */
    public volatile CrashHandler uncaughtExceptionHandler;
    private volatile String sessionId;

    public SessionController(ReportingCoordinator reportingCoordinator) {
        this.reportingCoordinator = reportingCoordinator;
    }

    /**
     * Null until openSession has run.
     */
    public String currentSessionId() {
        return sessionId;
    }

    /** Opens this run's session and catches its crashes; later calls change nothing. */
    public synchronized void openSession(CrashMarker crashMarker) {
        if (sessionId != null) {
            return;
        }
        // A random UUID with the dashes removed and the letters upper-cased: 32 hex characters.
        sessionId = UUID.randomUUID().toString().replace("-", "").toUpperCase(Locale.US);
        // The current default handler is read and passed in before it is replaced.
        CrashHandler handler = new CrashHandler(this, crashMarker, Thread.getDefaultUncaughtExceptionHandler());
        uncaughtExceptionHandler = handler;
        Thread.setDefaultUncaughtExceptionHandler(handler);
    }
}
