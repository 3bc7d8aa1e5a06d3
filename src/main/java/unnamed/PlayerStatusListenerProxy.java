/*
 * A client-side Binder proxy that turns three listener calls into transactions 1, 2 and 3 on the
 * remote object. Each call writes the interface token and any argument, then blocks for the reply.
 * It rethrows a remote failure through readException and recycles both parcels in finally, whether
 * or not the call threw.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class PlayerStatusListenerProxy implements TableObserver {
    /**
     * Assigned from outside this class; every call dereferences it, so it must be set before the
     * first call.
     */
    public IBinder remote;

    @Override
    public void onStatus(int status) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.renlano.client.android.services.gameservice.PlayerStatusListener");
            data.writeInt(status);
            remote.transact(2, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    @Override
    public long getUserId() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.renlano.client.android.services.gameservice.PlayerStatusListener");
            remote.transact(1, data, reply, 0);
            reply.readException();
            // The long is read only after readException, so a remote error surfaces as an
            // exception rather than as a meaningless value.
            return reply.readLong();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public void onDisconnected() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.renlano.client.android.services.gameservice.PlayerStatusListener");
            remote.transact(3, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}
