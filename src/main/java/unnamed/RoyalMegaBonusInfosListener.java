/*
 * Binder-style listener with three callbacks: two take an ArrayList of tables, one has no
 * arguments, and each may throw RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import java.util.ArrayList;

public interface RoyalMegaBonusInfosListener extends IInterface {
    void onTablesUpdated(ArrayList tables) throws RemoteException;

    void onTablesAdded(ArrayList tables) throws RemoteException;

    void onRefresh() throws RemoteException;
}
