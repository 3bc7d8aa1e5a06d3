/*
 * Turns FriendsService calls into binder transactions on remote. Every method obtains a request
 * parcel and a reply parcel, then writes the descriptor token and its arguments. It makes a
 * blocking transact with the method's code and lets readException rethrow a failure sent by the
 * other side. It then reads the result through readResult, and both parcels are recycled in
 * finally whatever happens.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.renlano.client.android.services.friends.IOperationResult;

/**
 * Client-side proxy of the friends service. Each call writes the interface token, then its
 * arguments in the order FriendsServiceStub reads them; the reply holds 1 and a result, or 0.
 */
public final class FriendsServiceProxy implements FriendsService {

    /**
     * Written first into every request; the receiving side checks it, so it must match the stub's
     * descriptor.
     */
    private static final String DESCRIPTOR = "com.renlano.client.android.services.friends.aidl.IFriendsService";

    /** Must be set before any call. */
    public IBinder remote;

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    @Override
    public final IOperationResult newFriend(long userId) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            data.writeLong(userId);
            // FIRST_CALL_TRANSACTION is newFriend, and the next two codes are
            // consumePlayingFriendsBonus and makeFriends. Flag 0 makes a two-way call that waits
            // for the reply.
            this.remote.transact(IBinder.FIRST_CALL_TRANSACTION, data, reply, 0);
            // Must come before readResult: it consumes the reply's exception header and throws if
            // the callee reported one.
            reply.readException();
            return readResult(reply);
        } finally {
            // Runs on success and on any exception, so both pooled parcels are returned even when
            // transact or readException throws.
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public final IOperationResult consumePlayingFriendsBonus() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            this.remote.transact(IBinder.FIRST_CALL_TRANSACTION + 1, data, reply, 0);
            reply.readException();
            return readResult(reply);
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public final IOperationResult makeFriends(int reason, long userId) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            // The stub reads the user id first, then the reason.
            data.writeLong(userId);
            data.writeInt(reason);
            this.remote.transact(IBinder.FIRST_CALL_TRANSACTION + 2, data, reply, 0);
            reply.readException();
            return readResult(reply);
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    private static IOperationResult readResult(Parcel reply) {
        // The leading int is a presence marker: non-zero means a parcelled IOperationResult
        // follows, and zero gives null.
        return reply.readInt() != 0 ? IOperationResult.CREATOR.createFromParcel(reply) : null;
    }
}
