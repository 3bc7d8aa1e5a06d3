package unnamed;

import android.os.SystemClock;

import com.google.android.gms.common.util.Clock;

/**
 * Measures the time spent on CPU by the current thread.
 */
public abstract class ThreadTimeClock {
    /**
     * Returns the CPU time used by the current thread, in milliseconds.
     */
    public static long currentThreadTimeMillis(Clock clock) {
        return SystemClock.currentThreadTimeMillis();
    }
}
