/*
 * The client side of a binder interface: each call packs its arguments into a Parcel, sends it
 * over remote with a fixed transaction code, and blocks until the other process replies. onNotify
 * uses code 5 and onResult uses code 4. Both write the interface token first and the bundle
 * through writeBundle's presence marker.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Sends BundleCallback calls to a callback in another process, with the codes and argument order
 * CallbackStub reads; each call waits for the reply and rethrows an exception sent back.
 */
public final class CallbackProxy implements BundleCallback {
    public IBinder remote;

    @Override
    public final IBinder asBinder() {
        return remote;
    }

    @Override
    public final void onNotify(String message, Bundle extras) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            data.writeString(message);
            writeBundle(data, extras);
            // Flag 0 makes the call two-way, so transact returns only after the remote side has
            // finished and written its reply.
            remote.transact(5, data, reply, 0);
            reply.readException();
        } finally {
            // Both parcels are recycled in finally, so they return to the pool even when the
            // transaction throws.
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public final void onResult(Bundle extras) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            writeBundle(data, extras);
            remote.transact(4, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * A 0 marker stands for a null bundle; otherwise 1 and the bundle follow.
     */
    public static void writeBundle(Parcel data, Bundle bundle) {
        if (bundle == null) {
            data.writeInt(0);
        } else {
            data.writeInt(1);
            bundle.writeToParcel(data, 0);
        }
    }
}
