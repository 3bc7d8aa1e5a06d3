/*
 * Forwards table event callbacks to a remote binder object, one method per transaction code.
 * onSyncStarted uses 1, onTableInfoUpdated 2, onTableClosed 3, onSeatEvent 4, onSeatLeft 5,
 * onTableJoined 6, onTableLeft 7, onMessageReceived 8 and onStateReset 9. Every method follows the
 * same sequence: it obtains two parcels, writes the interface token and then its arguments,
 * transacts synchronously and reads back any exception. Both parcels are recycled in finally. The
 * receiving side must read the arguments in exactly the order written here, which does not always
 * match the parameter order.
 */
package unnamed;

import com.renlano.client.android.services.gameservice.ITableInfo;

public final class TableEventsListenerProxy implements TableEventsListener {
    /**
     * Must be set before any method runs, because each method calls transact on it without a null
     * check.
     */
    public android.os.IBinder remote;
    @Override public final android.os.IBinder asBinder() {
        return remote;
    }
    @Override public final void onMessageReceived(long tableId, java.lang.String type) throws android.os.RemoteException {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
            // The receiver checks this token against its own descriptor before reading any
            // arguments.
            _data.writeInterfaceToken("com.renlano.client.android.services.gameservice.TableEventsListener");
            _data.writeLong(tableId);
            // writeString accepts null, so a null type is carried as a null string.
            _data.writeString(type);
            remote.transact(8, _data, _reply, 0);
            _reply.readException();
        } finally {
            _reply.recycle();
            _data.recycle();
        }
        
    }
    @Override public final void onTableInfoUpdated(long tableId, ITableInfo tableInfo) throws android.os.RemoteException {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
            _data.writeInterfaceToken("com.renlano.client.android.services.gameservice.TableEventsListener");
            _data.writeLong(tableId);
            // Marks a present parcelable ahead of its fields. tableInfo is dereferenced on the
            // next line without a check, so it must be non-null.
            _data.writeInt(1);
            tableInfo.writeToParcel(_data, 0);
            remote.transact(2, _data, _reply, 0);
            _reply.readException();
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }
    @Override public final void onSyncStarted() throws android.os.RemoteException {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
            _data.writeInterfaceToken("com.renlano.client.android.services.gameservice.TableEventsListener");
            // Only the token is sent, so code 1 alone tells the receiver which event occurred.
            remote.transact(1, _data, _reply, 0);
            _reply.readException();
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }
    @Override public final void onTableClosed(long tableId) throws android.os.RemoteException {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
            _data.writeInterfaceToken("com.renlano.client.android.services.gameservice.TableEventsListener");
            _data.writeLong(tableId);
            remote.transact(3, _data, _reply, 0);
            _reply.readException();
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }
    @Override public final void onSeatEvent(int streamType, long bytesTransferred, long timeMs) throws android.os.RemoteException {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
            _data.writeInterfaceToken("com.renlano.client.android.services.gameservice.TableEventsListener");
            // Both longs are written before streamType, the reverse of the parameter order, and
            // the receiver must read them in this sequence.
            _data.writeLong(bytesTransferred);
            _data.writeLong(timeMs);
            _data.writeInt(streamType);
            remote.transact(4, _data, _reply, 0);
            _reply.readException();
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }
    @Override public final void onSeatLeft(int eventTime, long formatChangeTimeMs) throws android.os.RemoteException {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
            _data.writeInterfaceToken("com.renlano.client.android.services.gameservice.TableEventsListener");
            // The long goes first and the int second, again opposite to the parameter order.
            _data.writeLong(formatChangeTimeMs);
            _data.writeInt(eventTime);
            remote.transact(5, _data, _reply, 0);
            _reply.readException();
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }
    @Override public final void onTableJoined(long tableId) throws android.os.RemoteException {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
            _data.writeInterfaceToken("com.renlano.client.android.services.gameservice.TableEventsListener");
            _data.writeLong(tableId);
            // onTableJoined and onTableLeft send an identical payload and differ only in code 6
            // versus 7.
            remote.transact(6, _data, _reply, 0);
            _reply.readException();
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }
    @Override public final void onTableLeft(long tableId) throws android.os.RemoteException {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
            _data.writeInterfaceToken("com.renlano.client.android.services.gameservice.TableEventsListener");
            _data.writeLong(tableId);
            remote.transact(7, _data, _reply, 0);
            _reply.readException();
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }
    @Override public final void onStateReset() throws android.os.RemoteException {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
            _data.writeInterfaceToken("com.renlano.client.android.services.gameservice.TableEventsListener");
            // Code 9 with no arguments; onStateReset and onSyncStarted differ only by code.
            remote.transact(9, _data, _reply, 0);
            _reply.readException();
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }
}
