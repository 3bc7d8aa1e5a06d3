/*
 * Rebuilds a tournament's member list in the adapter from the tournament info and pads it with
 * empty RoundResultMessage rows up to the member limit. When the tournament kind's integer value
 * is 5 or more, it schedules another update five seconds later.
 */
package unnamed;

import android.os.Handler;

import com.renlano.client.android.services.tournaments.ITournamentInfo;

public final class TournamentUpdateRunnable implements Runnable {
    public final MemberUpdater updater;
    public final ITournamentInfo tournamentInfo;

    public TournamentUpdateRunnable(MemberUpdater memberUpdater, ITournamentInfo iTournamentInfo) {
        this.updater = memberUpdater;
        this.tournamentInfo = iTournamentInfo;
    }

    @Override // java.lang.Runnable
    public final void run() {
        MemberUpdater memberUpdater = this.updater;
        ThreadSafeListAdapter memberListAdapter = memberUpdater.adapter;
        memberListAdapter.clearItems();
        ITournamentInfo iTournamentInfo = this.tournamentInfo;
        memberListAdapter.addItems(iTournamentInfo.members.values());
        Integer membersLimit = TournamentUtils.getMembersLimit(iTournamentInfo.message.items);
        // A null limit becomes 0, so no padding is added. Example: 3 members with a limit of 8
        // gives 5 placeholder rows.
        int tournamentLimit = membersLimit != null ? membersLimit : 0;
        // pad the list with placeholder rows up to the member limit
        while (memberListAdapter.items.size() < tournamentLimit) {
            memberListAdapter.addItem(new RoundResultMessage());
        }
        if (AppUtils.enumToInt(iTournamentInfo.message.kind) >= 5) {
            // new Handler() binds to the calling thread's Looper, so run must execute on a thread
            // that has one.
            new Handler().postDelayed(new MemberUpdaterTask(memberUpdater, 1), 5000L);
        }
    }
}
