/*
 * Wraps four clocks: wall time and elapsed realtime in ms, uptime without deep sleep, and nanoTime
 * for intervals; every call reads its clock afresh.
 */
package unnamed;

import android.os.SystemClock;

/**
 * The system clock as the player reads it, so that tests can read the same times.
 */
public final class PlaybackClock {
    public long currentTimeMillis() {
        return System.currentTimeMillis();
    }

    public long elapsedRealtime() {
        return SystemClock.elapsedRealtime();
    }

    public long uptimeMillis() {
        return SystemClock.uptimeMillis();
    }

    public long nanoTime() {
        return System.nanoTime();
    }
}
