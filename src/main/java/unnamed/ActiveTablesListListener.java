package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.renlano.client.android.services.gameservice.entities.Table;

/**
 * Binder interface through which the game service tells a screen about the active-table slots
 * (interface name com.renlano.client.android.services.gameservice.entities.ActiveTablesListListener).
 * Transaction 1 is onTablesChanged, 2 is onTablesSnapshot; see ActiveTablesListListenerProxy and
 * ActiveTablesListListenerStub.
 */
public interface ActiveTablesListListener extends IInterface {
    /** The slot at index now holds newTable instead of oldTable; either may be null. */
    void onTablesChanged(Table oldTable, Table newTable, int index) throws RemoteException;

    /** All slots at once, sent when the listener subscribes. */
    void onTablesSnapshot(Table[] tables) throws RemoteException;
}
