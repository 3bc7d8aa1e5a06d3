/*
 * Runnable that carries one deferred action, chosen by type, with a target object and a long
 * argument id; the constructor takes them in the order target, id, type. Type 0 removes a table's
 * entry from a cash-table listener and refreshes its fragment. Type 1 stores id in a
 * LongValueModel and notifies its listener. Types 2 and 3 start a JoinTableTask from a deep-link
 * or tournament-info activity and keep the handle it returns. Any other type asks the game module
 * to sit down. The target must be of the class its type expects, or the cast throws
 * ClassCastException.
 */
package unnamed;

import android.os.RemoteException;

import com.renlano.client.android.app.activities.CashTablesListActivity;
import com.renlano.client.android.app.activities.HandleDeepLinkingActivity;
import com.renlano.client.android.app.activities.TournamentInfoActivity;

public final class DeferredUpdateTask implements Runnable {
    public final int type;
    public final Object target;
    public final long id;

    public DeferredUpdateTask(Object obj, long j, int i) {
        this.type = i;
        this.target = obj;
        this.id = j;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                TableEventsListenerStub tableEventsListenerStub = (TableEventsListenerStub) this.target;
                // The closed table leaves the list before the refresh, so the refreshed list no longer shows it.
                tableEventsListenerStub.eventDispatcher.removeItem(tableEventsListenerStub.createEntry(this.id, null));
                CashTablesListActivity.CashTablesListFragment cashTablesListFragment = tableEventsListenerStub.fragment;
                // Without a fragment, only the removal happens, and no list refresh is requested.
                if (cashTablesListFragment != null) {
                    cashTablesListFragment.refreshList(true);
                    return;
                }
                return;
            case 1:
                LongValueModel model = (LongValueModel) this.target;
                long current = model.value;
                long newValue = this.id;
                // An equal value skips both the write and the listener call, so posting the same
                // value twice notifies only once.
                if (current != newValue) {
                    model.value = newValue;
                    LongValueListener listener = model.listener;
                    if (listener != null) {
                        listener.onValueChanged(model, newValue);
                        return;
                    }
                    return;
                }
                return;
            case 2:
                HandleDeepLinkingActivity handleDeepLinkingActivity = (HandleDeepLinkingActivity) this.target;
                GameModule gameModule = handleDeepLinkingActivity.remoteService;
                // Without a bound remote service, the deep link is not acted on by this task.
                if (gameModule != null) {
                    // The previous deepLinkHandler is passed in and replaced by the result, so the
                    // activity always holds the latest join handle.
                    handleDeepLinkingActivity.deepLinkHandler = JoinTableTask.execute(handleDeepLinkingActivity.deepLinkHandler, this.id, handleDeepLinkingActivity, gameModule, new RangeChangeHandler(this, 8), false);
                    return;
                }
                return;
            case 3:
                try {
                    TournamentInfoActivity tournamentInfoActivity = (TournamentInfoActivity) this.target;
                    tournamentInfoActivity.statsHelper = JoinTableTask.execute(tournamentInfoActivity.statsHelper, this.id, tournamentInfoActivity, tournamentInfoActivity.appService.getGameService(), (RangeChangeHandler) null, false);
                    return;
                } catch (RemoteException ignored) {
                    return;
                }
            default:
                try {
                    ((GameModule) ((TournamentRegistrationListener) this.target).host.service.getGameService().getBinder()).sitDown(-1, this.id, false);
                    return;
                } catch (RemoteException ignored) {
                    return;
                }
        }
    }
}
