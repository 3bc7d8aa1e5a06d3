package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Binder interface "com.renlano.client.android.services.gameservice.PlayerStatusListener": watches
 * where one user is (lobby 1, table 2, tournament table 3). PlayerStatusStub receives the calls,
 * PlayerStatusListenerProxy sends them; the comment on each method gives its transaction code.
 */
public interface TableObserver extends IInterface {
    /** 1: the user whose status is watched. */
    long getUserId() throws RemoteException;

    /** 2: the user's status changed. */
    void onStatus(int status) throws RemoteException;

    /** 3: the service stopped watching the user for this observer. */
    void onDisconnected() throws RemoteException;
}
