/*
 * Sends addListener and removeListener as binder transactions 1 and 2, each carrying the interface
 * token and the listener's binder. It waits for the reply, so remote exceptions are rethrown.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Client-side proxy of the infocenter: the listener travels as its binder.
 */
public final class InfocenterManagerProxy implements InfocenterManager {

    /** Must be set before any call. */
    public IBinder remote;

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    @Override
    public final void addListener(IInfocenterListener listener) throws RemoteException {
        call(1, listener);
    }

    @Override
    public final void removeListener(IInfocenterListener listener) throws RemoteException {
        call(2, listener);
    }

    private void call(int code, IInfocenterListener listener) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(InfocenterManagerStub.DESCRIPTOR);
            // A null listener is sent as a null binder, which the stub accepts and ignores.
            data.writeStrongBinder(listener != null ? listener.asBinder() : null);
            this.remote.transact(code, data, reply, 0);
            reply.readException();
        } finally {
            // Both parcels go back to the pool even when transact or readException throws.
            reply.recycle();
            data.recycle();
        }
    }
}
