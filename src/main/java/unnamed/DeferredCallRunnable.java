/*
 * Applies roster changes on the roster's own thread. A full roster list adds or refreshes each
 * entry in turn, and a deletion removes one entry, looked up by its bare jid.
 */
package unnamed;

import com.renlano.client.android.services.messaging.IRosterEntry;

import java.util.ArrayList;

/**
 * A roster callback moved to the roster's own thread. Kind 2: the whole roster arrived (first is
 * the list of entries); each entry is stored and reported as added, or as updated when it was
 * known already. Kind 3: the entry of a jid (first) was deleted; it is dropped and reported as
 * removed when it was known.
 */
public final class DeferredCallRunnable implements Runnable {
    public final RosterBaseActivity roster;
    public final Object first;
    public final boolean flag;
    public final int kind;

    public DeferredCallRunnable(RosterBaseActivity roster, Object first, boolean flag, int kind) {
        this.roster = roster;
        this.first = first;
        this.flag = flag;
        this.kind = kind;
    }

    @Override
    public final void run() {
        RosterBaseActivity roster = this.roster;
        switch (kind) {
            case 2: {
                ArrayList entries = (ArrayList) first;
                // A null list is ignored and leaves the stored roster as it was.
                if (entries == null) {
                    return;
                }
                for (Object item : entries) {
                    IRosterEntry entry = (IRosterEntry) item;
                    // A true result from putRosterEntry leads to onRosterEntryUpdated and false
                    // leads to onRosterEntryAdded; entries are reported in list order.
                    if (roster.putRosterEntry(entry)) {
                        roster.onRosterEntryUpdated(entry);
                    } else {
                        roster.onRosterEntryAdded(entry);
                    }
                }
                return;
            }
            // Every kind other than 2 is handled as a deletion, so first must then be a jid
            // string.
            default: {
                // The lookup uses the toBareJid form of the jid; when nothing was stored under it,
                // no removal is reported.
                IRosterEntry entry = (IRosterEntry) roster.rosterEntries.remove(BonusAnimator.toBareJid((String) first));
                if (entry != null) {
                    roster.onRosterEntryRemoved(entry);
                }
                return;
            }
        }
    }
}
