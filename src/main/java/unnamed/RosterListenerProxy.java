/*
 * Marshals roster callbacks into Parcels for a binder in another process. Every method follows one
 * pattern: obtain a data and a reply Parcel, write the RosterListener descriptor token first and
 * then the arguments, call remote.transact with a code from 1 to 5 and flags 0 (a blocking two-way
 * call), then call readException on the reply so a failure on the far side is thrown here.
 * sendEntry serves codes 2 and 3, and writeNullable frames the optional objects. remote must be
 * set before any call.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.renlano.client.android.services.messaging.IPresence;
import com.renlano.client.android.services.messaging.IRosterEntry;

import java.util.ArrayList;

/**
 * Sending side of IMessagingSession for a roster listener in another process: each call writes
 * the interface token and its arguments, makes a blocking transaction with the code RosterListener
 * expects and rethrows any exception sent back.
 */
public final class RosterListenerProxy implements IMessagingSession {
    public IBinder remote;

    @Override
    public final IBinder asBinder() {
        return remote;
    }

    @Override
    public final void onEntriesReceived(ArrayList entries) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(RosterListener.DESCRIPTOR);
            // writeTypedList writes the list size and then each element behind a presence marker,
            // and a null list goes out as size -1, so the receiver has to read it back with the
            // matching typed-list reader.
            data.writeTypedList(entries);
            remote.transact(1, data, reply, 0);
            reply.readException();
        } finally {
            // Both Parcels go back to the pool in finally, even when transact or readException
            // throws, so neither may be touched after this point.
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public final void onEntryAdded(IRosterEntry entry) throws RemoteException {
        // Added and updated entries share one payload layout and differ only in the transaction
        // code, 2 against 3.
        sendEntry(2, entry);
    }

    @Override
    public final void onEntryUpdated(IRosterEntry entry) throws RemoteException {
        sendEntry(3, entry);
    }

    @Override
    public final void onEntryDeleted(String jid) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(RosterListener.DESCRIPTOR);
            data.writeString(jid);
            remote.transact(4, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public final void onPresenceChanged(IPresence presence, int changes) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(RosterListener.DESCRIPTOR);
            // The presence may be null; writeNullable puts a 0 or 1 marker ahead of it and changes
            // always follows, so the receiver must read the marker before the int.
            writeNullable(data, presence);
            data.writeInt(changes);
            remote.transact(5, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * Shared body of onEntryAdded and onEntryUpdated; only code differs between them, and it picks
     * the method the receiving side runs.
     */
    public final void sendEntry(int code, IRosterEntry entry) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(RosterListener.DESCRIPTOR);
            writeNullable(data, entry);
            remote.transact(code, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * Writes 0 for null, else 1 and the object, the form RosterListener reads.
     */
    public static void writeNullable(Parcel data, Parcelable value) {
        if (value == null) {
            data.writeInt(0);
        } else {
            data.writeInt(1);
            // Flags 0 passes no special write flags to the object's writeToParcel.
            value.writeToParcel(data, 0);
        }
    }
}
