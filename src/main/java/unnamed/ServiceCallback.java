/*
 * Declares the calls that a spectators-list listener receives across processes: a full list first,
 * then single additions and removals, and a reset when the table goes. It also declares
 * getTableId, which the caller reads to know which table to report on.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.renlano.client.android.services.gameservice.IPlayerInfo;

import java.util.ArrayList;

/**
 * Binder interface of a table's spectators-list listener
 * (com.renlano.client.android.services.gameservice.aidl.SpectatorsListListener). Transaction codes:
 * 1 onSpectatorsUpdated, 2 onSpectatorsReset, 3 getTableId, 4 onSpectatorRemoved,
 * 5 onSpectatorAdded; see SpectatorsListListenerProxy and SpectatorsListListenerStub.
 */
public interface ServiceCallback extends IInterface {
    /** The whole list of spectators who are not seated, sent on subscribing. */
    void onSpectatorsUpdated(ArrayList spectators) throws RemoteException;

    /** The table was released; the list is gone. */
    void onSpectatorsReset() throws RemoteException;

    /** The table whose spectators the listener wants. */
    long getTableId() throws RemoteException;

    /**
     * Transaction 4; receives a single player rather than the whole list.
     */
    void onSpectatorRemoved(IPlayerInfo playerInfo) throws RemoteException;

    /**
     * Transaction 5; like a removal it carries one player, so the listener keeps its list by
     * applying these changes to the one it got from onSpectatorsUpdated.
     */
    void onSpectatorAdded(IPlayerInfo playerInfo) throws RemoteException;
}
