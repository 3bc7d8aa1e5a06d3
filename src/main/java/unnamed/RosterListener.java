/*
 * Binder stub for roster events. onTransact checks the interface token, reads each call's
 * arguments in the order the proxy wrote them, passes them to the abstract IMessagingSession
 * methods, and writes an empty success reply. Codes 1 to 5 carry the full entry list, an added
 * entry, an updated entry, a deleted entry's string and a presence change; any other code goes to
 * Binder.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.renlano.client.android.services.messaging.IPresence;
import com.renlano.client.android.services.messaging.IRosterEntry;

/**
 * Receiving side of IMessagingSession: a roster listener living in the client, registered with
 * the messaging service. Calls from another process arrive through onTransact in the order and
 * with the codes RosterListenerProxy sends them.
 */
public abstract class RosterListener extends Binder implements IMessagingSession {
    public static final String DESCRIPTOR = "com.renlano.client.android.services.messaging.IRosterEventsListener";

    public RosterListener() {
        // Lets queryLocalInterface hand this object itself to a service in the same process.
        attachInterface(this, DESCRIPTOR);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Only user-defined codes carry the descriptor token; system codes such as
        // INTERFACE_TRANSACTION do not, so they skip this check, which throws SecurityException on
        // a mismatch.
        if (code >= IBinder.FIRST_CALL_TRANSACTION && code <= IBinder.LAST_CALL_TRANSACTION) {
            data.enforceInterface(DESCRIPTOR);
        }
        switch (code) {
            // Answers a descriptor query from the calling side.
            case IBinder.INTERFACE_TRANSACTION:
                reply.writeString(DESCRIPTOR);
                return true;
            case 1:
                onEntriesReceived(data.createTypedArrayList(IRosterEntry.CREATOR));
                // Written after the handler returns, so the caller learns that the call finished
                // without an exception.
                reply.writeNoException();
                return true;
            case 2:
                onEntryAdded(readEntry(data));
                reply.writeNoException();
                return true;
            case 3:
                onEntryUpdated(readEntry(data));
                reply.writeNoException();
                return true;
            case 4:
                onEntryDeleted(data.readString());
                reply.writeNoException();
                return true;
            case 5: {
                // A 0 marker stands for a null presence; the change mask follows it.
                IPresence presence = data.readInt() != 0 ? IPresence.CREATOR.createFromParcel(data) : null;
                // The mask is read only after the presence, in the order it was written.
                onPresenceChanged(presence, data.readInt());
                reply.writeNoException();
                return true;
            }
            default:
                return super.onTransact(code, data, reply, flags);
        }
    }

    /**
     * Reads an entry written by RosterListenerProxy: a 0 marker for null, else 1 and the entry.
     */
    public static IRosterEntry readEntry(Parcel data) {
        return data.readInt() != 0 ? IRosterEntry.CREATOR.createFromParcel(data) : null;
    }
}
