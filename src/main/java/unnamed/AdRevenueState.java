/*
 * Fixes a session's identity when the object is built: a random UUID string and a time taken from
 * SystemClock.elapsedRealtime.
 */
package unnamed;

import android.os.SystemClock;

import java.util.UUID;

/**
 * The ad session that revenue reports name: a random id and the elapsed-realtime moment it began.
 * A session begins when its holder is created.
 */
public final class AdRevenueState {
    public final String sessionId;
    public final boolean sessionStarted;
    public final long sessionStartTime;

    public AdRevenueState() {
        this.sessionId = UUID.randomUUID().toString();
        // Elapsed realtime counts from boot, including sleep, so durations measured from it do not
        // jump when the wall clock is changed.
        this.sessionStartTime = SystemClock.elapsedRealtime();
        this.sessionStarted = true;
    }
}
