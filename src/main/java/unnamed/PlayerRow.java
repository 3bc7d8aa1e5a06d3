/*
 * Abstract base holding per-row state for a RosterManager list. Concrete rows supply the name and
 * the friendship queries, while jid, rosterEntry and selected are plain public fields.
 */
package unnamed;

import com.renlano.client.android.services.messaging.IRosterEntry;

/**
 * A player row of a roster-aware player list (a RosterManager): the player's jid, the roster
 * entry when the roster knows the player, and the row's selection. Subclasses say how the player
 * is named and how the friendship stands.
 */
public abstract class PlayerRow {

    /** The list this row belongs to. */
    public final RosterManager adapter;
    /** Guards loads made for this row. */
    public final Object lock = new Object();
    public String jid;
    public IRosterEntry rosterEntry;
    /** Index of the row's selected action, -1 for none. */
    public int selected = -1;

    public PlayerRow(RosterManager adapter) {
        this.adapter = adapter;
    }

    /**
     * Only replaces the jid; rosterEntry and selected keep their values, so a row reused for
     * another player must reset them separately.
     */
    public void setJid(String jid) {
        this.jid = jid;
    }

    public abstract String getDisplayName();

    /** True when the user and the player follow each other, that is, they are friends. */
    public abstract boolean isMutualSubscription();

    /** True while the user's friendship request to the player waits for an answer. */
    public abstract boolean isSubscribePending();
}
