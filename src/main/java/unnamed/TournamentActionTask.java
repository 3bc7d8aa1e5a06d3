/*
 * Runnable that applies one tournament update to a presenter, chosen by an action code. The long
 * argument is a break id, table id or member id, depending on the code. Codes 0 to 4 set or clear
 * the break id, report a break start or stop, remove a table, or deactivate a table; any other
 * code removes a member. Each branch works on the presenter's cached tournament info or list
 * adapter, then notifies the presenter or its activity.
 */
package unnamed;

import com.renlano.client.android.app.activities.TournamentInfoActivity;

public final class TournamentActionTask implements Runnable {

    public final int action;
    public final TournamentInfoListener presenter;
    public final long tournamentId;

    public TournamentActionTask(int action, long tournamentId, TournamentInfoListener presenter) {
        this.action = action;
        this.presenter = presenter;
        this.tournamentId = tournamentId;
    }

    public void run() {
        switch (action) {
            case 0:
                long BreakId = tournamentId;
                boolean changed = false;
                TournamentData td = this.presenter.tournamentInfo.message;
                // A positive id is stored only if it differs; zero or a negative id clears a
                // stored one. For example, stored 7 with argument 7 changes nothing, while
                // argument 0 clears the 7.
                if (BreakId > 0) {
                    if (!td.hasBreakId || td.breakId != BreakId) changed = true;
                    if (changed) {
                        td.hasBreakId = true;
                        td.breakId = BreakId;
                    }
                } else if (td.hasBreakId) {
                    changed = true;
                    td.hasBreakId = false;
                    td.breakId = 0;
                }
                // The presenter and the registration button are updated only when the stored break
                // id actually changed.
                if (changed) {
                    this.presenter.setTournamentState(td);
                    this.presenter.activity.updateRegistrationButton(this.presenter.tournamentInfo);
                }
                break;
            case 1:
                this.presenter.onBreakStateChanged(BreakState.BREAK_RUNNING, tournamentId);
                break;
            case 2:
                this.presenter.onBreakStateChanged(BreakState.BREAK_STOPED, tournamentId);
                break;
            case 3:
                // The id is cast to int for the tables lookup. The adapter row is matched through
                // a MemberItem built from the full long id.
                this.presenter.tournamentInfo.tables.remove((int) tournamentId);
                this.presenter.viewTaskQueue.removeMember(new MemberItem(tournamentId));
                this.presenter.activity.scheduleRefresh();
                break;
            case 4:
                ThreadSafeListAdapter adapter = this.presenter.viewTaskQueue;
                MemberItem dummy = new MemberItem(tournamentId);
                // The row is found with a throwaway MemberItem carrying the same id. Only a table
                // that is still active is reset, so a repeated call does nothing.
                int idx = adapter.indexOfItem(dummy);
                MemberItem item = idx >= 0 ? (MemberItem) adapter.getItemAt(idx) : null;
                ConfigInfo table = item != null ? item.info : null;
                if (table != null && table.active) {
                    table.active = false;
                    table.startTime = 0;
                    this.presenter.onTableSnapshot(table);
                }
                break;
            default:
                // The member is looked up by the id cast to int, and an unknown member leaves
                // everything unchanged.
                RoundResultMessage round = this.presenter.tournamentInfo.members.get((int) tournamentId);
                if (round != null) {
                    this.presenter.taskScheduler.enqueue(new MemberRowItem(round, null));
                    this.presenter.tournamentInfo.members.remove((int) round.id);
                    TournamentInfoActivity activity = this.presenter.activity;
                    // A tab message with what = 2 is posted only when none is pending, so a burst
                    // of removals leads to one refresh.
                    if (!activity.tabHandler.hasMessages(2)) {
                        activity.tabHandler.sendEmptyMessage(2);
                        break;
                    }
                }
                break;
        }
    }
}
