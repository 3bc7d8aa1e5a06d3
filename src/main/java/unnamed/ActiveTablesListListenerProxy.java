/*
 * Forwards listener callbacks across a Binder boundary by packing each call's arguments into a
 * Parcel and calling transact on the held remote binder. Each method writes the interface token
 * first and then its arguments in a fixed order. It sends transaction code 1 for a single table
 * change and code 2 for a full snapshot. It then rethrows any exception the other side wrote into
 * the reply. Both parcels are recycled in a finally block, so they are returned to the pool even
 * when the transaction throws.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.renlano.client.android.services.gameservice.entities.Table;

public final class ActiveTablesListListenerProxy implements ActiveTablesListListener {

    /**
     * Binder that receives every transaction; it must be set before any callback runs, or transact
     * fails with a NullPointerException.
     */
    public IBinder remote;

    @Override
    public final IBinder asBinder() {
        return remote;
    }

    @Override
    public final void onTablesChanged(Table oldTable, Table newTable, int changeType)
            throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken("com.renlano.client.android.services.gameservice.entities.ActiveTablesListListener");
            // A 1 or 0 marker before each table tells the receiver whether a serialized table
            // follows, so null tables survive the trip and the two slots keep their order.
            if (oldTable != null) {
                _data.writeInt(1);
                oldTable.writeToParcel(_data, 0);
            } else {
                _data.writeInt(0);
            }
            if (newTable != null) {
                _data.writeInt(1);
                newTable.writeToParcel(_data, 0);
            } else {
                _data.writeInt(0);
            }
            _data.writeInt(changeType);
            remote.transact(1, _data, _reply, 0);
            // Rethrows an exception written by the remote side; without it, remote failures would
            // be silently dropped.
            _reply.readException();
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }

    @Override
    public final void onTablesSnapshot(Table[] tables) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken("com.renlano.client.android.services.gameservice.entities.ActiveTablesListListener");
            // writeTypedArray writes the length and then each element, so a null array or null
            // entries are encoded rather than rejected here.
            _data.writeTypedArray(tables, 0);
            remote.transact(2, _data, _reply, 0);
            _reply.readException();
        } finally {
            _reply.recycle();
            _data.recycle();
        }

    }
}
