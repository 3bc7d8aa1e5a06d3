/*
 * Acts as the function the table-list connector runs on a subscribe answer. apply checks the
 * answer, then adds the listener to the service's shared listener set under that set's holder
 * lock. It then tells the listener that syncing began, and the returned Boolean is the subscribe
 * outcome.
 */
package unnamed;

import android.os.RemoteException;
import android.util.Log;

import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Finishes a table-list subscription when the server's answer (a TableListSubscribeResponse) arrives: the
 * connector applies it to the answer on the receiving thread, before it handles the next event,
 * so a listener added here misses no table event sent after the answer. Kind 27 is the table
 * list subscription, the only one made through this class.
 */
public final class GamePropertiesController implements RecordSource {
    public final int kind;
    public final GameServiceStub stub;
    public final TableEventsListener listener;

    public GamePropertiesController(int kind, GameServiceStub stub, TableEventsListener listener) {
        this.kind = kind;
        this.stub = stub;
        this.listener = listener;
    }

    /**
     * Returns Boolean.TRUE when the server accepted the subscription and the listener is now
     * registered; FALSE for no answer or a refused one, in which case nothing is registered.
     */
    @Override
    public final Object apply(Object input) {
        TableListSubscribeResponse response = (TableListSubscribeResponse) input;
        // A missing answer, a result that isResultOk rejects, or a null listener all give FALSE
        // before anything is registered.
        if (response == null || !TableListConnector.isResultOk(response.result) || listener == null) {
            return Boolean.FALSE;
        }
        ListenerHolder holder = stub.service.listenerHolder;
        // Same lock as unsubscribeAllTableListeners, so a concurrent unsubscribe either sees this
        // listener and tells it, or runs before it is added.
        synchronized (holder) {
            ((CopyOnWriteArraySet) holder.listener).add(listener);
        }
        try {
            // Called after the lock is released, so a slow remote call does not block
            // unsubscribing.
            listener.onSyncStarted();
        } catch (RemoteException e) {
            // A listener in a dead process stays registered until the next unsubscribe, like any
            // other listener whose call fails.
            Log.w("hc3", "Error when notifying tables list listener about the subscription", e);
        }
        // TRUE even when onSyncStarted failed, since the listener is registered by then.
        return Boolean.TRUE;
    }
}
