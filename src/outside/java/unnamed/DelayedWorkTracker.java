/*
 * Holds a scheduler, a clock and an initially empty map of pending work. The static block creates
 * a log tag once, when the class loads.
 */
package unnamed;

import java.util.HashMap;

public final class DelayedWorkTracker {
    public static final int ZERO = 0;
    public final Scheduler scheduler;
    public final ConfigHolder clock;
    public final HashMap pendingWork;

    static {
        LogManager.createTag("DelayedWorkTracker");
    }

    public DelayedWorkTracker(Scheduler scheduler, ConfigHolder clock) {
        this.scheduler = scheduler;
        this.clock = clock;
        pendingWork = new HashMap();
    }
}
