/*
 * Mirrors roster callbacks into adapter rows. Adds, updates and presence changes all go through
 * sync, which records the entry in the inherited roster map and then uses accepts to decide
 * whether the contact keeps, gains or loses a row. The rows map ties each bare jid to the exact
 * row object held by the adapter, so later changes can replace or remove that object.
 */
package unnamed;

import com.renlano.client.android.services.messaging.IRosterEntry;

import java.util.HashMap;

/**
 * Keeps a list adapter's rows in step with the friends roster: one row per roster contact that
 * passes the filters, made by the factory, replaced when the contact changes and removed when it
 * leaves the roster or no longer passes. onlyFriends keeps only mutual friends (subscription
 * BOTH), onlyOnline only contacts whose presence is online. The roster callbacks arrive on the
 * thread that created this object (see RosterBaseActivity), the adapter's UI thread.
 */
public final class RosterAdapterSync<A extends ThreadSafeListAdapter> extends RosterBaseActivity {
    public final A adapter;
    public final UserItemFactory itemFactory;
    public final boolean onlyFriends;
    public final boolean onlyOnline;
    /** The row shown for each contact, by bare jid. */
    public final HashMap rows = new HashMap();

    public RosterAdapterSync(A adapter, UserItemFactory itemFactory, boolean onlyFriends, boolean onlyOnline) {
        this.adapter = adapter;
        this.itemFactory = itemFactory;
        this.onlyFriends = onlyFriends;
        this.onlyOnline = onlyOnline;
    }

    /**
     * Checks run in order: deleted entries never pass, onlyFriends then demands mutual
     * subscription, and onlyOnline demands a non-null online presence. Example: with onlyFriends
     * set, a contact whose subscription is TO is rejected.
     */
    public final boolean accepts(IRosterEntry entry) {
        if (entry.deleted)
            return false;
        if (onlyFriends && entry.subscription != RosterItemType.BOTH)
            return false;
        return !onlyOnline || (entry.presence != null && entry.presence.online);
    }

    /**
     * Brings the contact's row up to date: a new row for a contact that now passes, a fresh row in
     * the old one's place for a known contact, and no row for one that does not pass.
     */
    public final void sync(IRosterEntry entry) {
        // Recorded before filtering, so the roster map stays complete even for contacts that show
        // no row.
        putRosterEntry(entry);
        // Keys use the bare jid, so changes for different resources of one contact touch the same
        // row.
        String jid = BonusAnimator.toBareJid(entry.jid);
        Object old = rows.get(jid);
        if (!accepts(entry)) {
            if (old != null) {
                rows.remove(jid);
                adapter.removeItem(old);
            }
            return;
        }
        Object row = itemFactory.createItem(entry);
        // A factory that makes no row for this entry leaves the list as it is.
        if (row == null)
            return;
        rows.put(jid, row);
        if (old == null)
            adapter.addItem(row);
        else if (adapter.replaceItem(old, row) == null)
            adapter.addItem(row);
    }

    @Override
    public final void onEntryPresenceChanged(int status, IRosterEntry entry) {
        sync(entry);
    }

    @Override
    public final void onRosterEntryAdded(IRosterEntry entry) {
        sync(entry);
    }

    @Override
    public final void onRosterEntryUpdated(IRosterEntry entry) {
        sync(entry);
    }

    @Override
    public final void onRosterEntryRemoved(IRosterEntry entry) {
        String jid = BonusAnimator.toBareJid(entry.jid);
        this.rosterEntries.remove(jid);
        Object old = rows.remove(jid);
        if (old != null)
            adapter.removeItem(old);
    }
}
