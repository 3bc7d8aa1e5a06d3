package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.renlano.client.android.services.gameservice.ITableInfo;

/**
 * Binder interface "com.renlano.client.android.services.gameservice.TableEventsListener": the
 * events of the table list a client subscribed to. TableEventsListenerStub receives them,
 * TableEventsListenerProxy sends them; the comment on each method gives its transaction code.
 */
public interface TableEventsListener extends IInterface {
    /** 1: the subscription is in place; the tables follow as onTableInfoUpdated calls. */
    void onSyncStarted() throws RemoteException;

    /** 2: a table was created or its info changed. */
    void onTableInfoUpdated(long tableId, ITableInfo tableInfo) throws RemoteException;

    /** 3: a table was destroyed. */
    void onTableClosed(long tableId) throws RemoteException;

    /** 4: a player took the seat at index; the parcel holds tableId, userId, index. */
    void onSeatEvent(int index, long tableId, long userId) throws RemoteException;

    /** 5: the seat at index became free; the parcel holds tableId, index. */
    void onSeatLeft(int index, long tableId) throws RemoteException;

    /** 6: a game started at the table. */
    void onTableJoined(long tableId) throws RemoteException;

    /** 7: the game at the table finished. */
    void onTableLeft(long tableId) throws RemoteException;

    /** 8: the table got a new owner, whose nick is given. */
    void onMessageReceived(long tableId, String message) throws RemoteException;

    /** 9: the subscription ended; the listener will get no more events. */
    void onStateReset() throws RemoteException;
}
