/*
 * Abstracts a millisecond clock; SYSTEM reads the boot-based elapsed time.
 */
package unnamed;

import android.os.SystemClock;

/**
 * A clock, so that timed work can be given another one in tests.
 */
public interface TimeSource {
    /** The time since boot, which no change of the wall clock moves. */
    TimeSource SYSTEM = SystemClock::elapsedRealtime;

    long nowMillis();
}
