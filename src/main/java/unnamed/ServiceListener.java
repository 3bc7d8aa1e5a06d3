/*
 * Keeps a listener-side copy of roster entries for a contact list adapter and redraws the list
 * whenever the roster reports a change. Each callback first updates the copy (putRosterEntry, or
 * removal by bare jid) and then calls refresh, so rows read the new state when they rebind.
 */
package unnamed;

import android.widget.BaseAdapter;

import com.renlano.client.android.services.messaging.IRosterEntry;

/**
 * Roster observer of a contact list adapter (kind 0: chat contacts, kind 2: players to invite).
 * The rows show each contact's presence from the roster, so any roster change redraws the list;
 * the changes arrive on the thread that created this listener.
 */
public final class ServiceListener extends RosterBaseActivity {
    public final Object adapter;
    public final int kind;

    public ServiceListener(Object adapter, int kind) {
        this.adapter = adapter;
        this.kind = kind;
    }

    /**
     * The roster entry of the user, or null when the roster has none yet.
     */
    public final IRosterEntry findEntry(long userId) {
        return getRosterEntry(userId);
    }

    /**
     * The roster entry of the jid, or null when the roster has none.
     */
    public final IRosterEntry findEntry(String jid) {
        // Looked up under the key that toBareJid gives, the same key that removal uses.
        return (IRosterEntry) this.rosterEntries.get(BonusAnimator.toBareJid(jid));
    }

    /**
     * adapter must be a BaseAdapter, or the cast throws ClassCastException.
     */
    public final void refresh() {
        ((BaseAdapter) this.adapter).notifyDataSetChanged();
    }

    @Override
    public final void onEntryPresenceChanged(int status, IRosterEntry entry) {
        putRosterEntry(entry);
        refresh();
    }

    @Override
    public final void onRosterEntryAdded(IRosterEntry entry) {
        putRosterEntry(entry);
        refresh();
    }

    @Override
    public final void onRosterEntryRemoved(IRosterEntry entry) {
        this.rosterEntries.remove(BonusAnimator.toBareJid(entry.jid));
        refresh();
    }

    @Override
    public final void onRosterEntryUpdated(IRosterEntry entry) {
        putRosterEntry(entry);
        refresh();
    }
}
