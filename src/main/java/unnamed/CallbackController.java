/*
 * Buffers log lines in memory for a crash report, guarded by the deque's own lock so that any
 * thread may write.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the crash reporter's log: timestamped messages, oldest first, trimmed to the newest
 * {@link #MAX_ENTRIES}. Nothing is sent anywhere; a report would read {@link #entries()}.
 */
public class CallbackController {
    public static final int MAX_ENTRIES = 256;

    /** Set while a crash is being handled; null when none is installed. */
    public Watchdog watchdog;
    private final ArrayDeque<String> log = new ArrayDeque<>();

    /** Appends one entry; timeMs is the time since the reporter started. */
    public void writeToLog(long timeMs, String message) {
        synchronized (log) {
            // Once 256 entries are held, the oldest is dropped first, so the log never grows
            // beyond MAX_ENTRIES.
            if (log.size() == MAX_ENTRIES) {
                log.removeFirst();
            }
            log.addLast(timeMs + " " + message);
        }
    }

    public List<String> entries() {
        synchronized (log) {
            // A copy is returned so the caller can read it while writers keep appending.
            return new ArrayList<>(log);
        }
    }
}
