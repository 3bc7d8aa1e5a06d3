/*
 * A player row for one roster contact. Its display name comes from the player info's message. The
 * two subscription checks look up the contact's jid in the roster manager's store, and both return
 * false when that jid has no entry.
 */
package unnamed;

import com.renlano.client.android.services.gameservice.IPlayerInfo;
import com.renlano.client.android.services.messaging.IRosterEntry;

public final class RosterContact extends PlayerRow {
    public final IPlayerInfo playerInfo;
    public final RosterManager rosterManager;

    /**
     * The second RosterManager goes to the superclass, while the first is kept for the roster
     * lookups below.
     */
    public RosterContact(RosterManager rosterManager, IPlayerInfo playerInfo, RosterManager service, String jid) {
        super(service);
        this.rosterManager = rosterManager;
        this.playerInfo = playerInfo;
        setJid(jid);
    }

    @Override
    public final String getDisplayName() {
        SpectatorInfo spectatorInfo = this.playerInfo.message;
        return spectatorInfo.name;
    }

    @Override
    public final boolean isMutualSubscription() {
        IRosterEntry entry = this.rosterManager.rosterStore.findEntry(this.jid);
        return entry != null && RosterItemType.BOTH == entry.subscription;
    }

    @Override
    public final boolean isSubscribePending() {
        IRosterEntry entry = this.rosterManager.rosterStore.findEntry(this.jid);
        return entry != null && RosterItemStatus.SUBSCRIPTION_PENDING == entry.pendingState;
    }
}
