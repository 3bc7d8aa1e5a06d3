/*
 * Wraps a member message as a row keyed by its id, so equality and hashing ignore the message
 * content and the tournament info.
 */
package unnamed;

import com.renlano.client.android.services.tournaments.ITournamentInfo;

/**
 * A row of the tournament's members list: one member, identified by its id. Rows are equal when
 * their ids are, so a new row for a member replaces that member's row in the adapter.
 */
public final class MemberRowItem {
    /** The member's id: field 1 of its message. */
    public final long id;
    public final RoundResultMessage member;
    /** The tournament the row is shown for, which prizes and stacks are formatted by; may be null. */
    public final ITournamentInfo tournamentInfo;

    public MemberRowItem(RoundResultMessage member, ITournamentInfo tournamentInfo) {
        // The id is copied from member.id at construction, so a null member throws here, and a
        // later change to the message's id does not move the row.
        this.id = member.id;
        this.member = member;
        this.tournamentInfo = tournamentInfo;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof MemberRowItem && ((MemberRowItem) other).id == id;
    }

    @Override
    public int hashCode() {
        // Hashes the id the same way equals compares it, so rows behave consistently in hash-based
        // collections.
        return Long.hashCode(id);
    }

    @Override
    public String toString() {
        return "MemberRowItem{id=" + id + "}";
    }
}
