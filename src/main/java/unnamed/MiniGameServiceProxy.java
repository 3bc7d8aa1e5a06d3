/*
 * Client-side Binder proxy that forwards each StreamCallback call to a remote service as a
 * synchronous transaction. Every method writes the interface token and its arguments into a pooled
 * Parcel, calls transact on the shared binder field with its own code, then reads back any
 * exception the remote side wrote. Both Parcels are recycled in finally, so they return to the
 * pool even when transact or readException throws.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class MiniGameServiceProxy implements StreamCallback {
    /**
     * Public and not set by any constructor shown, so a caller must assign it before any method
     * runs.
     */
    public IBinder binder;

    @Override
    public final void onData(int streamId, byte[] data) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            // The token must match the descriptor the remote stub checks, or the remote side
            // rejects the call.
            obtain.writeInterfaceToken("com.renlano.client.android.services.minigame.aidl.IMiniGameService");
            obtain.writeInt(streamId);
            obtain.writeByteArray(data);
            IBinder iBinder = this.binder;
            // Transaction codes must line up with the remote stub: 1 unregister, 2 register, 3
            // data, 4 status.
            int i = 3;
            // Flag 0 makes this a blocking two-way call, and readException then rethrows a remote
            // failure here.
            iBinder.transact(i, obtain, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            obtain.recycle();
        }
    }

    @Override
    public final IBinder asBinder() {
        return binder;
    }

    @Override
    public final void onRegister(TournamentEventCallback callback) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            obtain.writeInterfaceToken("com.renlano.client.android.services.minigame.aidl.IMiniGameService");
            obtain.writeStrongInterface(callback);
            IBinder iBinder = this.binder;
            int i = 2;
            iBinder.transact(i, obtain, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            obtain.recycle();
        }
    }

    @Override
    public final void onUnregister(TournamentEventCallback callback) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            obtain.writeInterfaceToken("com.renlano.client.android.services.minigame.aidl.IMiniGameService");
            obtain.writeStrongInterface(callback);
            IBinder iBinder = this.binder;
            int i = 1;
            iBinder.transact(i, obtain, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            obtain.recycle();
        }
    }

    @Override
    public final void onStatus(int status) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            obtain.writeInterfaceToken("com.renlano.client.android.services.minigame.aidl.IMiniGameService");
            obtain.writeInt(status);
            IBinder iBinder = this.binder;
            int i = 4;
            iBinder.transact(i, obtain, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            obtain.recycle();
        }
    }
}
