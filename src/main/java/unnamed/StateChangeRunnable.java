/*
 * Resets the cash tables list for a change that affects the whole subscription.
 */
package unnamed;

import com.renlano.client.android.app.activities.CashTablesListActivity;

/**
 * A change of the whole cash tables subscription, moved to the list's thread. Kind 1: a full sync
 * starts, so the list is emptied for the tables that follow. Kind 0: the server dropped the
 * subscription's state, so the list is emptied and shown empty at once.
 */
public final class StateChangeRunnable implements Runnable {
    public final TableEventsListenerStub owner;
    public final int kind;

    public StateChangeRunnable(TableEventsListenerStub owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // The dispatcher's items are cleared for both kinds; only kind 0 also refreshes a fragment
        // that is still attached, passing true.
        owner.eventDispatcher.clearItems();
        CashTablesListActivity.CashTablesListFragment fragment = owner.fragment;
        if (kind == 0 && fragment != null) {
            fragment.refreshList(true);
        }
    }
}
