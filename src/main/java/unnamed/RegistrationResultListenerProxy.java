/*
 * Turns each listener callback into one synchronous binder transaction on remote. The five methods
 * use codes 1 to 5, and every parcel starts with the same interface token. Calls with an argument
 * append a string or a long after the token. send does the transact, rethrows any exception the
 * other side wrote into the reply, and recycles both parcels. remote must be set before the first
 * call.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Service-side proxy of a composite-round registration listener that lives in another process:
 * each call is sent over remote with the code RoundRegistrationResultStub answers.
 */
public final class RegistrationResultListenerProxy implements RoundRegistrationResultListener {
    /**
     * The interface token written first in every request; a standard AIDL stub checks it against
     * its own descriptor before reading the arguments.
     */
    private static final String DESCRIPTOR =
            "com.renlano.client.android.services.tournaments.aidl.CompositeTournamentRoundRegistrationResultListener";

    /** Set right after construction; every call transacts on it. */
    public IBinder remote;

    @Override
    public final IBinder asBinder() {
        return remote;
    }

    @Override
    public final void onFinished() throws RemoteException {
        transact(1, Parcel.obtain());
    }

    @Override
    public final void onStarted() throws RemoteException {
        transact(2, Parcel.obtain());
    }

    @Override
    public final void onMessage(String message) throws RemoteException {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(DESCRIPTOR);
        data.writeString(message);
        send(3, data);
    }

    @Override
    public final void onTimestamp(long timestamp) throws RemoteException {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(DESCRIPTOR);
        data.writeLong(timestamp);
        send(4, data);
    }

    @Override
    public final void onStopped() throws RemoteException {
        transact(5, Parcel.obtain());
    }

    /** A call without arguments: the token alone. */
    private void transact(int code, Parcel data) throws RemoteException {
        data.writeInterfaceToken(DESCRIPTOR);
        send(code, data);
    }

    /** Transacts synchronously and rethrows a remote exception; both parcels are recycled. */
    private void send(int code, Parcel data) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            // Flag 0 makes the call wait for the reply, and readException throws the exception the
            // remote side reported, if there is one.
            remote.transact(code, data, reply, 0);
            reply.readException();
        } finally {
            // The finally block recycles both parcels even when transact or readException throws,
            // so they return to the pool on every path.
            reply.recycle();
            data.recycle();
        }
    }
}
