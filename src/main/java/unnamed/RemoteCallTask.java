/*
 * Runnable that makes one remote call on a GameModule, chosen by actionCode, passing the table id
 * of the controller's fragment; a RemoteException ends the run silently.
 */
package unnamed;

import android.os.RemoteException;

public final class RemoteCallTask implements Runnable {
    public final int actionCode;
    public final ActionButtonsController holder;
    public final GameModule remote;

    public RemoteCallTask(ActionButtonsController holder, GameModule remote, int actionCode) {
        this.actionCode = actionCode;
        this.holder = holder;
        this.remote = remote;
    }

    @Override
    public final void run() {
        // tableId is read when run executes, not at construction, so it reflects the fragment's
        // value at that moment.
        int action = this.actionCode;
        GameModule client = this.remote;
        ActionButtonsController buttonsHolder = this.holder;
        switch (action) {
            case 0:
                try {
                    client.setTableFlag(buttonsHolder.fragment.tableId, false);
                    return;
                } catch (RemoteException e) {
                    return;
                }
            case 1:
                try {
                    long j = buttonsHolder.fragment.tableId;
                    client.setPartyMode(1, j);
                    return;
                } catch (RemoteException e2) {
                    return;
                }
            // Any code other than 0 or 1, including negatives, falls through to cancelGameAction.
            default:
                try {
                    client.cancelGameAction(buttonsHolder.fragment.tableId);
                    return;
                } catch (RemoteException e3) {
                    return;
                }
        }
    }
}
