/*
 * On run, looks up by id the member whose place changed in the listener's tournament info and
 * re-adds it, so the list is redrawn.
 */
package unnamed;

/**
 * A member's place in the tournament has changed (the place and the member's id), run on the info
 * screen's handler: the members list, which is sorted by place, is redrawn.
 */
public final class IndexedTournamentRunnable implements Runnable {
    public final int place;
    public final long memberId;
    public final TournamentInfoListener listener;

    public IndexedTournamentRunnable(int place, long memberId, TournamentInfoListener listener) {
        this.place = place;
        this.memberId = memberId;
        this.listener = listener;
    }

    @Override
    public final void run() {
        if (listener.tournamentInfo == null) {
            return;
        }
        // The id is narrowed to int for the lookup. A member that is not found triggers a full
        // refresh instead, and with no tournament info nothing happens.
        RoundResultMessage member = listener.tournamentInfo.members.get((int) memberId);
        if (member != null) {
            // Re-adding the member replaces its row, so the adapter shows it at its new place.
            listener.onTableEntryAdded(member);
        } else {
            listener.activity.scheduleRefresh();
        }
    }
}
