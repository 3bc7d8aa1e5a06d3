/*
 * Runnable that stores a roster entry and then reports it to the roster as added or updated.
 */
package unnamed;

import com.renlano.client.android.services.messaging.IRosterEntry;

/**
 * A roster entry change moved to the roster's own thread: kind 0 the entry was added, kind 1 it
 * was updated. The entry is stored first; an added entry that was known already counts as
 * updated.
 */
public final class RosterEntryRunnable implements Runnable {
    public final RosterBaseActivity roster;
    public final IRosterEntry entry;
    public final int kind;

    public RosterEntryRunnable(RosterBaseActivity roster, IRosterEntry entry, int kind) {
        this.roster = roster;
        this.entry = entry;
        this.kind = kind;
    }

    @Override
    public final void run() {
        boolean known = roster.putRosterEntry(entry);
        // Only kind 0 with an entry that putRosterEntry reports as not yet known counts as added;
        // a repeated add, kind 1 or any other kind reaches onRosterEntryUpdated.
        if (kind == 0 && !known) {
            roster.onRosterEntryAdded(entry);
        } else {
            roster.onRosterEntryUpdated(entry);
        }
    }
}
