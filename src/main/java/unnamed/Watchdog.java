/*
 * Holds one flag, false at first, that crash handling sets and the crash log reads; AtomicBoolean
 * makes each change visible across threads.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Watches for a crash being handled; while {@link #stopped} is set, the crash log takes no new
 * entries so the one being written stays as it was at the crash.
 */
public final class Watchdog {
    public final AtomicBoolean stopped = new AtomicBoolean(false);
}
