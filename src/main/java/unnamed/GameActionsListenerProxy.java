/*
 * Client-side Binder proxy that forwards listener callbacks to a remote object. Each method packs
 * an interface token and its arguments into a Parcel and calls transact on remote with its own
 * code (1 to 4) and flag 0, which waits for the reply. reply.readException then rethrows any
 * exception reported by the other side. Both parcels are recycled in finally, even when writing or
 * the transaction fails.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import java.util.ArrayList;

public final class GameActionsListenerProxy implements ResultCallback {

    public IBinder remote;

    @Override
    public final void notifyListUpdated(Bundle bundle, ArrayList listOfFieldsModifiers) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            // The token and the argument order must match what the receiving stub reads; here the
            // bundle comes before the list, while notifyUserEvent and notifyMessage write the
            // string before the bundle.
            data.writeInterfaceToken("com.renlano.client.android.services.gameservice.entities.GameActionsListener");
            NetworkUtils.writeTypedObject(data, bundle);
            // The list is sent as its size followed by each element. Each element must be a
            // Parcelable or the cast fails, and a null list throws before transact.
            int size = listOfFieldsModifiers.size();
            data.writeInt(size);
            for (int i = 0; i < size; i++) {
                NetworkUtils.writeTypedObject(data, (Parcelable) listOfFieldsModifiers.get(i));
            }
            this.remote.transact(1, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public final void notifyUserEvent(Bundle bundle, String str) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.renlano.client.android.services.gameservice.entities.GameActionsListener");
            data.writeString(str);
            NetworkUtils.writeTypedObject(data, bundle);
            this.remote.transact(2, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    @Override
    public final void notifyMessage(Bundle bundle, String str) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.renlano.client.android.services.gameservice.entities.GameActionsListener");
            data.writeString(str);
            NetworkUtils.writeTypedObject(data, bundle);
            this.remote.transact(3, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public final void acknowledge() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.renlano.client.android.services.gameservice.entities.GameActionsListener");
            // Sends only the interface token, with no arguments.
            this.remote.transact(4, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}
