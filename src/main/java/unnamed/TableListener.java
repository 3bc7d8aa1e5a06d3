/*
 * Bridges two sets of method names. Implementors write the three info methods, and the default
 * methods route each RoyalMegaBonusInfosListener call to the matching one, passing the list
 * through.
 */
package unnamed;

import android.os.RemoteException;

import java.util.ArrayList;

/**
 * The royal mega bonus listener (aidl RoyalMegaBonusInfosListener) under the names its receiving
 * stub uses: the infos on subscribing (transaction 1), updated infos (2) and the end of the
 * subscription (3). The service side calls it as a RoyalMegaBonusInfosListener, so those calls
 * are passed on here.
 */
public interface TableListener extends RoyalMegaBonusInfosListener {
    /** The current list of IRoyalMegaBonusInfo, given once when the listener is added. */
    void onInfosReceived(ArrayList infos) throws RemoteException;

    /** A new list of IRoyalMegaBonusInfo. */
    void onInfosUpdated(ArrayList infos) throws RemoteException;

    /** The listener has been removed. */
    void onCleared() throws RemoteException;

    @Override
    default void onTablesAdded(ArrayList tables) throws RemoteException {
        // The same list reference is handed on, with no copy and no check of element types.
        onInfosReceived(tables);
    }

    @Override
    default void onTablesUpdated(ArrayList tables) throws RemoteException {
        onInfosUpdated(tables);
    }

    @Override
    default void onRefresh() throws RemoteException {
        // The refresh call carries no data, so it maps to onCleared.
        onCleared();
    }
}
