/*
 * Client-side Binder proxy that forwards chat listener callbacks to another process through
 * mRemote. Each method takes a data Parcel and a reply Parcel, writes the interface token and then
 * its arguments in a fixed order, and calls transact with its own code. The flag of 0 makes the
 * call block until the remote side answers. It then rethrows any exception recorded in the reply,
 * and both parcels are recycled in finally even when transact or readException throws. mRemote
 * must be set before any call, since no method checks it.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.renlano.client.android.services.messaging.IMessage;

import java.util.List;

public final class ChatEventsListenerProxy implements ChatEventsListener {
    /**
     * The remote binder that every call goes through; asBinder returns it unchanged.
     */
    public IBinder mRemote;

    @Override
    public final void onUnreadCountChanged(int i) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        Parcel obtain2 = Parcel.obtain();
        try {
            // The token lets the receiving side check that the caller speaks this interface before
            // it reads any arguments.
            obtain.writeInterfaceToken("com.renlano.client.android.services.messaging.IChatEventsListener");
            obtain.writeInt(i);
            // Code 4 must match the code the receiving side dispatches on, and the receiver must
            // read arguments back in the order they were written.
            mRemote.transact(4, obtain, obtain2, 0);
            obtain2.readException();
        } finally {
            obtain2.recycle();
            obtain.recycle();
        }
    }

    @Override
    public final void onLastReadChanged(long j) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        Parcel obtain2 = Parcel.obtain();
        try {
            obtain.writeInterfaceToken("com.renlano.client.android.services.messaging.IChatEventsListener");
            obtain.writeLong(j);
            mRemote.transact(8, obtain, obtain2, 0);
            obtain2.readException();
        } finally {
            obtain2.recycle();
            obtain.recycle();
        }
    }

    @Override
    public final boolean onMessageFiltered(IMessage iMessage) throws RemoteException {
        boolean filtered = false;
        Parcel obtain = Parcel.obtain();
        Parcel obtain2 = Parcel.obtain();
        try {
            obtain.writeInterfaceToken("com.renlano.client.android.services.messaging.IChatEventsListener");
            ObjectUtils.writeTypedObject(obtain, iMessage);
            mRemote.transact(2, obtain, obtain2, 0);
            obtain2.readException();
            // The remote answer comes back as an int in the reply: any nonzero value, for example
            // 1, maps to true, and 0 maps to false.
            if (obtain2.readInt() != 0) {
                filtered = true;
            }
            return filtered;
        } finally {
            obtain2.recycle();
            obtain.recycle();
        }
    }

    @Override
    public final IBinder asBinder() {
        return this.mRemote;
    }

    @Override
    public final void onTypingChanged(boolean typing) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        Parcel obtain2 = Parcel.obtain();
        try {
            obtain.writeInterfaceToken("com.renlano.client.android.services.messaging.IChatEventsListener");
            // Booleans travel as ints: true as 1 and false as 0.
            obtain.writeInt(typing ? 1 : 0);
            mRemote.transact(6, obtain, obtain2, 0);
            obtain2.readException();
        } finally {
            obtain2.recycle();
            obtain.recycle();
        }
    }

    @Override
    public final void onMessageUpdated(IMessage iMessage) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        Parcel obtain2 = Parcel.obtain();
        try {
            obtain.writeInterfaceToken("com.renlano.client.android.services.messaging.IChatEventsListener");
            ObjectUtils.writeTypedObject(obtain, iMessage);
            mRemote.transact(3, obtain, obtain2, 0);
            obtain2.readException();
        } finally {
            obtain2.recycle();
            obtain.recycle();
        }
    }

    @Override
    public final void onHistoryLoaded(List messages, int unreadCount, boolean complete, String name, long lastRead) throws RemoteException {
        int i = 0;
        Parcel obtain = Parcel.obtain();
        Parcel obtain2 = Parcel.obtain();
        try {
            obtain.writeInterfaceToken("com.renlano.client.android.services.messaging.IChatEventsListener");
            // A null list is sent as count -1 so the reader can tell it apart from an empty list,
            // which is sent as count 0.
            if (messages == null) {
                obtain.writeInt(-1);
            } else {
                int size = messages.size();
                // The count comes first and each element follows as a typed object; for example,
                // three messages give 3 followed by three entries.
                obtain.writeInt(size);
                while (i < size) {
                    ObjectUtils.writeTypedObject(obtain, (Parcelable) messages.get(i));
                    i++;
                }
            }
            // The remaining arguments follow the list in parameter order, and the receiver must
            // read them in this exact sequence.
            obtain.writeInt(unreadCount);
            obtain.writeInt(complete ? 1 : 0);
            obtain.writeString(name);
            obtain.writeLong(lastRead);
            mRemote.transact(1, obtain, obtain2, 0);
            obtain2.readException();
        } finally {
            obtain2.recycle();
            obtain.recycle();
        }
    }
}
