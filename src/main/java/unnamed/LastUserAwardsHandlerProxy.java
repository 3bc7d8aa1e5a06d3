/*
 * Sends each LastUserAwardsHandler call to another process as a blocking Binder transaction. The
 * arguments go into a pooled data Parcel behind the interface token, and readException rethrows
 * any exception the other side reported before the answer is read. Every Parcel taken with obtain
 * is recycled exactly once, whether the call succeeds or fails.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.renlano.client.android.services.statistics.IAwardInfo;

/**
 * Service-side proxy of a last-award handler in another process; the codes are those
 * LastUserAwardsHandlerStub answers.
 */
public final class LastUserAwardsHandlerProxy implements LastUserAwardsHandler {
    private static final String DESCRIPTOR = "com.renlano.client.android.services.statistics.aidl.LastUserAwardsHandler";

    /** Set right after construction; every call transacts on it. */
    public IBinder remote;

    @Override
    public final IBinder asBinder() {
        return remote;
    }

    @Override
    public final void setAward(IAwardInfo awardInfo) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            NetworkUtils.writeTypedObject(data, awardInfo);
            // Flags 0 make a two-way call: the thread waits for a reply, which carries no value
            // here but may carry an exception.
            remote.transact(1, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public final long getUserId() throws RemoteException {
        Parcel reply = call(2);
        try {
            return reply.readLong();
        } finally {
            reply.recycle();
        }
    }

    @Override
    public final int getGameKindId() throws RemoteException {
        Parcel reply = call(3);
        try {
            return reply.readInt();
        } finally {
            reply.recycle();
        }
    }

    @Override
    public final boolean isHighLevelAward() throws RemoteException {
        Parcel reply = call(4);
        try {
            // The boolean travels as an int; any nonzero value reads as true.
            return reply.readInt() != 0;
        } finally {
            reply.recycle();
        }
    }

    @Override
    public final int getMaxCount() throws RemoteException {
        Parcel reply = call(5);
        try {
            return reply.readInt();
        } finally {
            reply.recycle();
        }
    }

    /** A call without arguments; the caller reads the answer and recycles the reply. */
    private Parcel call(int code) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            remote.transact(code, data, reply, 0);
            reply.readException();
            // On success the reply goes back still holding the answer, so it is not recycled here.
            // data is always recycled in the finally block.
            return reply;
        } catch (RemoteException | RuntimeException e) {
            // A failing transact or readException must not leak the reply, because the caller
            // never receives it to recycle.
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
    }

    /** Proxies of the same remote handler are one handler. */
    @Override
    public final boolean equals(Object other) {
        return other instanceof LastUserAwardsHandlerProxy
                && ((LastUserAwardsHandlerProxy) other).remote == remote;
    }

    @Override
    public final int hashCode() {
        // Uses the remote's identity hash to agree with equals, which compares remote by
        // reference. Two proxies over the same binder hash alike, and a null remote hashes to 0.
        return System.identityHashCode(remote);
    }
}
