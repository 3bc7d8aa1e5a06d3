/*
 * Follows one tournament for a game table and refreshes the fragment's table labels when new info
 * for it arrives. Both callbacks lead into receive, which drops null and stores the info in a
 * volatile field so a reader on another thread sees the newest value. It then posts
 * updateTableLabels to the UI thread.
 */
package unnamed;

import com.renlano.client.android.app.activities.DurakGameFragment;
import com.renlano.client.android.services.tournaments.ITournamentInfo;

/**
 * Listens to the tournament of a tournament table: it keeps the tournament's latest info, which
 * the table's labels show (round, name), and has them shown again when it changes. The service
 * asks getServerTime for the tournament the listener follows.
 */
public final class TournamentInfoHolder extends TournamentEventsListenerStub {
    public final DurakGameFragment fragment;
    public final long tournamentId;
    /** The latest info of the tournament, or null before the first arrives. */
    public volatile ITournamentInfo tournamentInfo;

    public TournamentInfoHolder(DurakGameFragment fragment, long tournamentId) {
        this.fragment = fragment;
        this.tournamentId = tournamentId;
    }

    @Override
    public final long getServerTime() {
        return tournamentId;
    }

    @Override
    public final void onTournamentInfo(ITournamentInfo info) {
        receive(info);
    }

    /**
     * Only updates whose id equals tournamentId are taken; onTournamentInfo carries no id and is
     * taken as it comes.
     */
    @Override
    public final void onTournamentUpdated(long id, String text, ITournamentInfo info) {
        if (id == tournamentId) {
            receive(info);
        }
    }

    private void receive(ITournamentInfo info) {
        // A null info keeps the previous value and triggers no redraw.
        if (info == null) {
            return;
        }
        this.tournamentInfo = info;
        // Binder calls arrive on a binder thread; the labels are views.
        fragment.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                fragment.updateTableLabels();
            }
        });
    }
}
