/*
 * Connects a tournament service's callbacks to TournamentInfoActivity. Most events become small
 * runnables posted to the activity's uiHandler; each carries the event values it needs, and most
 * carry an integer that picks the action. The remaining public methods cover break state,
 * tournament state, table snapshots, table entries and prize lists. They act without posting: they
 * modify the shared ITournamentInfo, the three list adapters and the TournamentInfoView in place,
 * then ask the activity to refresh. Pause, resume, end and table open or close events are ignored.
 */
package unnamed;

import android.os.SystemClock;
import android.util.Log;

import com.renlano.client.android.app.activities.TournamentInfoActivity;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.tournaments.IMemberInfo;
import com.renlano.client.android.services.tournaments.IMemberRebuyInfo;
import com.renlano.client.android.services.tournaments.ITournamentInfo;
import com.renlano.client.android.services.tournaments.ITournamentPrizePlaceInfo;
import com.renlano.client.android.services.tournaments.ITournamentTableInfo;
import com.renlano.client.android.views.TournamentInfoView;

import java.util.ArrayList;
import java.util.List;

/**
 * Receives tournament events on a service thread and reposts nearly every one onto the activity's
 * uiHandler, so UI and adapter state are only touched from that handler's thread.
 */
public final class TournamentInfoListener extends TournamentEventsListenerStub {

    /**
     * Shared tournament model. onBreakStateChanged, setTournamentState, onTableSnapshot,
     * onTableEntryAdded and updatePrizes dereference it without a null check, so it must be set
     * before any of them runs.
     */
    public ITournamentInfo tournamentInfo;

    public final TournamentInfoActivity activity;
    /**
     * Holds the members adapter passed to the constructor; onTableEntryAdded adds rows to it.
     */
    public final MembersAdapter taskScheduler;
    /**
     * Holds the tables adapter passed to the constructor; onTableSnapshot adds table items to it.
     */
    public final TableListItemBinder viewTaskQueue;
    /**
     * Holds the prizes adapter, which updatePrizes clears and refills.
     */
    public final PrizeItemBinder prizeAdapter;
    public final long tournamentId;

    public TournamentInfoListener(TournamentInfoActivity activity, long tournamentId, MembersAdapter membersAdapter, TableListItemBinder tablesAdapter, PrizeItemBinder prizesAdapter) {
        this.activity = activity;
        this.tournamentId = tournamentId;
        this.taskScheduler = membersAdapter;
        this.viewTaskQueue = tablesAdapter;
        this.prizeAdapter = prizesAdapter;
    }

    @Override
    public void onTableInfoUpdated(long tableId, ITournamentTableInfo table) {
        // The trailing integer of each posted runnable picks its action: in
        // TableTournamentRunnable, table info updates use 0 and table assignment uses 1.
        activity.uiHandler.post(new TableTournamentRunnable(this, table, 0));
    }

    @Override
    public void onRoundChanged(int status, int roundId, long timeSec) {
        activity.uiHandler.post(new MultiTask(status, roundId, 5, this));
    }

    @Override
    public void onTimeChanged(long timeSec, long roundId) {
        // TournamentActionTask receives an action code plus one long from the event: 0 player
        // ready, 1 blind level, 2 time change, 3 seat reserved, 4 rank update and 5 entry
        // accepted. The other event arguments are not forwarded.
        activity.uiHandler.post(new TournamentActionTask(2, roundId, this));
    }

    @Override
    public void onRankUpdated(long playerAlias, long roundId) {
        activity.uiHandler.post(new TournamentActionTask(4, roundId, this));
    }

    @Override
    public void onPlayerReady(long roundId, long playerId) {
        activity.uiHandler.post(new TournamentActionTask(0, playerId, this));
    }

    /**
     * Runs directly on the caller's thread, not through uiHandler.
     */
    public void onBreakStateChanged(BreakState breakState, long timeSec) {
        // Records timeSec as the break id only when none is set or it differs, so repeated calls
        // with the same time leave the flag and value untouched.
        ITournamentInfo info = this.tournamentInfo;
        TournamentData data = info.message;
        if (!data.hasBreakId || timeSec != data.breakId) {
            data.hasBreakId = true;
            data.breakId = timeSec;
        }
        // Stamps the model with the elapsed-realtime clock, a base that does not jump when the
        // wall clock changes.
        info.baseElapsedMs = SystemClock.elapsedRealtime();
        TournamentData data2 = this.tournamentInfo.message;
        data2.hasBreakState = true;
        data2.breakState = breakState;
        // setTournamentState already pushes the model to the view and schedules a refresh. For any
        // state other than BREAK_WAITING, the view is then given its own tournamentInfo again.
        setTournamentState(data2);
        TournamentInfoView view = this.activity.tournamentInfoView;
        if (breakState != BreakState.BREAK_WAITING) {
            view.setTournamentInfo(view.tournamentInfo);
            return;
        }
        view.getClass();
    }

    /**
     * Installs data as the model's message, pushes the whole model to the view and schedules an
     * activity refresh, all without going through uiHandler.
     */
    public void setTournamentState(TournamentData data) {
        ITournamentInfo info = this.tournamentInfo;
        info.message = data;
        TournamentInfoActivity activity = this.activity;
        activity.tournamentInfoView.setTournamentInfo(info);
        activity.scheduleRefresh();
    }

    @Override
    public void onBalanceChanged(int balance, long memberId) {
        activity.uiHandler.post(new IndexedMemberRunnable(this, balance, 1));
    }

    @Override
    public void onTournamentStarted(long timeSec) {
        activity.uiHandler.post(new SimpleTournamentRunnable(this, 3));
    }

    /**
     * These empty overrides post nothing, so the events are ignored.
     */
    @Override
    public void onTournamentPaused(long serverTime) {
    }

    @Override
    public void onTournamentResumed(long serverTime) {
    }

    @Override
    public void onTournamentCanceled(long date) {
        activity.uiHandler.post(new SimpleTournamentRunnable(this, 1));
    }

    @Override
    public void onTournamentEnded(long serverTime) {
    }

    @Override
    public void onPlaceChanged(long packageVersion, int type, long variation) {
        activity.uiHandler.post(new IndexedTournamentRunnable(type, variation, this));
    }

    @Override
    public void onPrizeAwarded(long credits, long translation, long translation2) {
        // TripleTournamentRunnable takes two longs and an action code: 0 rebuy timer, 1 prize
        // awarded, 2 seat change. The first argument of each of these events is not forwarded.
        activity.uiHandler.post(new TripleTournamentRunnable(this, translation, translation2, 1));
    }

    @Override
    public void onTournamentFinished(long serverTime) {
        activity.uiHandler.post(new SimpleTournamentRunnable(this, 0));
    }

    @Override
    public void onMembersAdded(long mask, ArrayList membersInfo) {
        // ListTournamentRunnable code 0 handles added members, and code 1 handles table updates
        // from onTablesUpdated.
        activity.uiHandler.post(new ListTournamentRunnable(this, membersInfo, 0));
    }

    @Override
    public void onMemberJoined(long tournamentId, IMemberInfo memberInfo) {
        activity.uiHandler.post(new MemberTournamentRunnable(this, memberInfo, 0));
    }

    @Override
    public void onMemberUpdated(long tournamentId, IMemberInfo memberInfo) {
        activity.uiHandler.post(new MemberTournamentRunnable(this, memberInfo, 1));
    }

    @Override
    public void onTableOpened(long serverTime) {
    }

    @Override
    public void onTableClosed(long seconds) {
    }

    @Override
    public void onTableSeatChanged(long position, long type, long gameId) {
        activity.uiHandler.post(new TripleTournamentRunnable(this, type, gameId, 2));
    }

    @Override
    public void onTableRemoved(long seconds) {
        activity.uiHandler.post(new SimpleTournamentRunnable(this, 2));
    }

    @Override
    public void onTableAssigned(long roundId, ITournamentTableInfo tableObj) {
        activity.uiHandler.post(new TableTournamentRunnable(this, tableObj, 1));
    }

    @Override
    public void onTablesUpdated(long op, ArrayList gameConfigs) {
        activity.uiHandler.post(new ListTournamentRunnable(this, gameConfigs, 1));
    }

    public void onTableSnapshot(ConfigInfo config) {
        // The map key is the timestamp cast to int, which keeps only its low 32 bits. A timestamp
        // of 4294967297 is stored under key 1, so timestamps that differ only above bit 31
        // overwrite each other.
        this.tournamentInfo.tables.put((int) config.timestamp, config);
        MemberItem memberItem = new MemberItem(config);
        // The map entry is already stored before the adapter is touched, whatever addUnique
        // decides.
        AppUtils.addUnique(this.viewTaskQueue, memberItem);
        this.activity.scheduleRefresh();
    }

    @Override
    public void onStatusChanged(int limitDurationSeconds, long status) {
        // IndexedMemberRunnable carries an int and a code: 0 status change, 1 balance change. The
        // long argument is dropped.
        activity.uiHandler.post(new IndexedMemberRunnable(this, limitDurationSeconds, 0));
    }

    @Override
    public void onTournamentStateChanged(int status, int type, long roundNumber, long durationSeconds) {
        activity.uiHandler.post(new FourArgTournamentRunnable(this, durationSeconds, status, type));
    }

    @Override
    public void onEntryAccepted(long winningChance, long status) {
        activity.uiHandler.post(new TournamentActionTask(5, status, this));
    }

    @Override
    public long getServerTime() {
        return tournamentId;
    }

    @Override
    public void onRebuyTimerSet(long winningChance, long winningChanceId, long credits) {
        activity.uiHandler.post(new TripleTournamentRunnable(this, winningChanceId, credits, 0));
    }

    @Override
    public void onBlindLevelChanged(long position, long roundNumber) {
        activity.uiHandler.post(new TournamentActionTask(1, roundNumber, this));
    }

    @Override
    public void onSeatReserved(long translation, long translation2) {
        activity.uiHandler.post(new TournamentActionTask(3, translation2, this));
    }

    @Override
    public void onRebuyInfoUpdated(long tournamentId, IMemberRebuyInfo rebuyInfo) {
        // MultiTaskRunnable is built with code 15 for rebuy info and code 16 for a full tournament
        // info snapshot.
        activity.uiHandler.post(new MultiTaskRunnable(this, rebuyInfo, false, 15));
    }

    @Override
    public void onRegistrationChanged(long delayMs, boolean showDialog, String message) {
        TournamentInfoActivity activity = this.activity;
        // With showDialog the message is shown in an alert that uiHandler dismisses after delayMs;
        // otherwise it is posted to the activity as a non-modal message.
        if (showDialog) {
            activity.uiHandler.post(() -> {
                int titleId = R.string.tournament_notification_title;
                CharSequence title = activity.getText(titleId);
                CharSequence okText = activity.getText(R.string.btn_ok);
                AlertBuilder builder = new AlertBuilder(activity, R.style.Theme_Dialog_Alert);
                builder.setIcon(android.R.drawable.ic_dialog_info);
                builder.title = title;
                builder.message = message;
                builder.positiveText = okText;
                builder.positiveListener = null;
                ServiceAlertDialog dialog = builder.create();
                dialog.show();
                // The dialog is closed automatically after the given delay
                activity.uiHandler.postDelayed(dialog::dismiss, delayMs);
            });
            return;
        }
        // The non-dialog path uses another MultiTaskRunnable constructor, with code 17 and the
        // activity instead of this listener; delayMs is not used here.
        activity.uiHandler.post(new MultiTaskRunnable(17, activity, message));
    }

    @Override
    public void onReset() {
        // Only logs; no state is cleared and no runnable is posted.
        Log.e("TournamentInfoActivity", "UNHANDLED UNSUBSCRIBED - FIXME");
    }

    @Override
    public void onTournamentInfo(ITournamentInfo tournamentInfo) {
        activity.uiHandler.post(new MultiTaskRunnable(this, tournamentInfo, false, 16));
    }

    public void onTableEntryAdded(RoundResultMessage message) {
        // The row is built from the message and the current model before the message is stored in
        // members, under the id cast to int (low 32 bits only).
        MemberRowItem memberItem = new MemberRowItem(message, this.tournamentInfo);
        AppUtils.addUnique(this.taskScheduler, memberItem);
        this.tournamentInfo.members.put((int) message.id, message);
        TournamentInfoActivity activity = this.activity;
        // Coalesce refresh requests into a single pending message
        if (!activity.tabHandler.hasMessages(2)) {
            activity.tabHandler.sendEmptyMessage(2);
        }
    }

    public void updatePrizes(List<ITournamentPrizePlaceInfo> list) {
        ThreadSafeListAdapter threadSafeListAdapter = this.prizeAdapter;
        // Clears the adapter first, so an empty list leaves it empty and each call fully replaces
        // the rows.
        threadSafeListAdapter.clearItems();

        GameParameter prizeCashParam = TournamentUtils.findParameter(this.tournamentInfo, "prizecashname");
        // A parameter contributes its detail string only when it is found and hasDetail is set;
        // otherwise the row value is null.
        String prizeCash = prizeCashParam != null && prizeCashParam.hasDetail ? prizeCashParam.detail.stringValue : null;
        GameParameter additionalPrizeParam = TournamentUtils.findParameter(this.tournamentInfo, "additionalprizecashname");
        String additionalPrize = additionalPrizeParam != null && additionalPrizeParam.hasDetail ? additionalPrizeParam.detail.stringValue : null;
        ITournamentInfo info = this.tournamentInfo;
        TournamentData data = info.message;
        // The entry texts (field 38: a code, a text and a string payload) may be absent.
        ProtoMessage messageInfoMessage = data.config;
        String text = null;
        String payload = null;
        if (messageInfoMessage != null) {
            text = messageInfoMessage.text;
            // payload must be a String or null, or this cast throws ClassCastException.
            payload = (String) messageInfoMessage.payload;
        }
        GameParameter awardParam = TournamentUtils.findParameter(info, "awardname");
        String awardName = awardParam != null && awardParam.hasDetail ? awardParam.detail.stringValue : null;
        GameParameter awardCashParam = TournamentUtils.findParameter(this.tournamentInfo, "awardname");
        // This lookup uses the same key as awardParam but takes the parameter's name instead of
        // its detail, and does not check hasDetail.
        String awardCash = awardCashParam != null ? awardCashParam.name : null;
        // Every row shares the same six strings; only prizePlace differs from row to row.
        for (ITournamentPrizePlaceInfo placeInfo : list) {
            ViewModelRow viewModelRow = new ViewModelRow();
            viewModelRow.prizePlace = placeInfo;
            viewModelRow.nickname = prizeCash;
            viewModelRow.amount = additionalPrize;
            viewModelRow.currency = text;
            viewModelRow.date = payload;
            viewModelRow.time = awardName;
            viewModelRow.status = awardCash;
            threadSafeListAdapter.addItem(viewModelRow);
        }
    }
}
