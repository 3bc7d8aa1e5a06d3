/*
 * Client-side Binder proxy that turns each listener callback into a synchronous transaction on the
 * remote object. Each call writes the interface token and arguments into a pooled Parcel and calls
 * transact with a per-method code. It then lets readException rethrow any exception the remote
 * side reported. remote must be set before any callback is made.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.ArrayList;

public final class ChatListListenerProxy implements IChatListListener {

    public IBinder remote;

    @Override
    public void onListsUpdated(ArrayList fchats, ArrayList gchats) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            // The token and the order of writes must match what the receiving side reads: fchats
            // first, then gchats.
            data.writeInterfaceToken("com.renlano.client.android.services.messaging.IChatListListener");
            data.writeStringList(fchats);
            data.writeStringList(gchats);
            this.remote.transact(IBinder.FIRST_CALL_TRANSACTION, data, reply, 0);
            reply.readException();
        } finally {
            // Both parcels are recycled in finally, so they return to the pool even when transact
            // or readException throws.
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public void onErrorReceived(String chatName) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken("com.renlano.client.android.services.messaging.IChatListListener");
            _data.writeString(chatName);
            this.remote.transact(3, _data, _reply, 0);
            _reply.readException();
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }

    @Override // android.os.IInterface
    public IBinder asBinder() {
        return this.remote;
    }

    @Override
    public void onMessageReceived(String chatName, String msgIdStr) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken("com.renlano.client.android.services.messaging.IChatListListener");
            _data.writeString(chatName);
            _data.writeString(msgIdStr);
            this.remote.transact(2, _data, _reply, 0);
            _reply.readException();
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }
}
