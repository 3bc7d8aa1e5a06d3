/*
 * Keeps one random session id per period id. The id is made on the first request for a period and
 * then reused for that period. Lookup and insert happen under one lock, so concurrent first
 * requests share one id, and entries are never removed.
 */
package unnamed;

import android.util.Base64;

import java.security.SecureRandom;
import java.util.HashMap;

/**
 * Gives each media period of the player (copy B) a playback session id: the first event of a
 * period opens a session with a new random id, and later events of that period get the same id.
 */
public final class SessionTrackerB {
    private static final SecureRandom RANDOM = new SecureRandom();
    private final HashMap<PeriodIdB, String> sessions = new HashMap<>();

    public final synchronized String getSessionId(TimelineB timeline, PeriodIdB periodId) {
        // Throws NullPointerException when the timeline is null; the timeline is not used
        // otherwise.
        timeline.getClass();
        String sessionId = this.sessions.get(periodId);
        if (sessionId == null) {
            // Gives a 16-character id: 12 bytes make four 3-byte groups with no padding. The
            // URL_SAFE alphabet uses '-' and '_' instead of '+' and '/'.
            byte[] bytes = new byte[12];
            RANDOM.nextBytes(bytes);
            sessionId = Base64.encodeToString(bytes, Base64.URL_SAFE | Base64.NO_WRAP);
            this.sessions.put(periodId, sessionId);
        }
        return sessionId;
    }
}
