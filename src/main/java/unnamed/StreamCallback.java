/*
 * Declares binder callbacks that register and unregister TournamentEventCallback subscribers and
 * deliver status codes and byte payloads for each subscriber type.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface StreamCallback extends IInterface {
    void onRegister(TournamentEventCallback subscriber) throws RemoteException;
    void onUnregister(TournamentEventCallback subscriber) throws RemoteException;
    void onStatus(int subscriberType) throws RemoteException;
    void onData(int subscriberType, byte[] data) throws RemoteException;
}
