/*
 * Feeds one member's message into the tournament info listener as a table entry; for a
 * registration it also schedules a refresh of the activity.
 */
package unnamed;

import com.renlano.client.android.services.tournaments.IMemberInfo;

/**
 * A member of the tournament, run on the info screen's handler: kind 0 a member has registered,
 * kind 1 a member's data has changed. The member's row is added or replaced.
 */
public final class MemberTournamentRunnable implements Runnable {
    public final TournamentInfoListener listener;
    public final IMemberInfo member;
    public final int kind;

    public MemberTournamentRunnable(TournamentInfoListener listener, IMemberInfo member, int kind) {
        this.listener = listener;
        this.member = member;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // Nothing happens without a member, or before the listener has its tournament info, so
        // such events are dropped, not queued.
        if (member == null || listener.tournamentInfo == null) {
            return;
        }
        // Both kinds take the same path to the row; only kind 0 adds the refresh.
        listener.onTableEntryAdded(member.message);
        if (kind == 0) {
            // A new member changes the counts the tournament view and its button show.
            listener.activity.scheduleRefresh();
        }
    }
}
