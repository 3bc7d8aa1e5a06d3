/*
 * Runnable that, for one roster entry, has its presence tracker update that entry and then its
 * online counter.
 */
package unnamed;

import com.renlano.client.android.services.messaging.IRosterEntry;

/**
 * Deferred task that refreshes one roster entry and then the online counter on its owner.
 */
public final class RosterEntryRefreshTask implements Runnable {
    /**
     * Only selects a switch branch in run; no value changes what the task does.
     */
    public final int index;

    public final FriendsPresenceTracker owner;

    public final IRosterEntry entry;

    /**
     * Parameters arrive as tracker, entry, index, unlike the field order.
     */
    public RosterEntryRefreshTask(FriendsPresenceTracker tracker, IRosterEntry rosterEntry, int i) {
        this.index = i;
        this.owner = tracker;
        this.entry = rosterEntry;
    }

    /**
     * Every index, including 0, runs the same two updates in the same order, entry first and then
     * counter.
     */
    public final void run() {
        switch (this.index) {
            default:
                IRosterEntry rosterEntry = this.entry;
                FriendsPresenceTracker tracker = this.owner;
                tracker.updateRosterEntry(rosterEntry);
                tracker.updateOnlineCounter();
                return;
            case 0:
                break;
        }
        // Reached only for index 0, after the break; it repeats the default branch's two calls.
        IRosterEntry rosterEntry = this.entry;
        FriendsPresenceTracker tracker = this.owner;
        tracker.updateRosterEntry(rosterEntry);
        tracker.updateOnlineCounter();
    }
}
