/*
 * Client side of the AwardInfoHandler binder interface. Each method writes the interface
 * descriptor and its arguments into a fresh Parcel and transacts on the remote binder with the
 * method's code: 1 sets the info, 2 asks for the game kind, 3 asks for the key. It then rethrows
 * any exception the other side wrote into the reply and reads the result. Both parcels are
 * recycled in finally blocks on every path. Equality and hashing go by the identity of the remote
 * binder.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.renlano.client.android.services.statistics.IAwardInfo;

/**
 * Service-side proxy of an award info handler in another process; the codes are those
 * AwardNameListener answers.
 */
public final class AwardInfoHandlerProxy implements AwardInfoHandler {
    /**
     * Sent as the interface token of every call so the receiver can check which interface is being
     * called.
     */
    private static final String DESCRIPTOR = "com.renlano.client.android.services.statistics.aidl.AwardInfoHandler";

    /** Set right after construction; every call transacts on it. */
    public IBinder remote;

    @Override
    public final IBinder asBinder() {
        return remote;
    }

    @Override
    public final void setAwardInfo(IAwardInfo awardInfo) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            NetworkUtils.writeTypedObject(data, awardInfo);
            // Flag 0 makes this a two-way call that blocks until the other side replies.
            remote.transact(1, data, reply, 0);
            // Must come before any result is read: it throws the exception, if any, that the
            // remote method raised.
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public final int getGameKindId() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            remote.transact(2, data, reply, 0);
            reply.readException();
            return reply.readInt();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public final String getKey() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            remote.transact(3, data, reply, 0);
            reply.readException();
            return reply.readString();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /** Proxies of the same remote handler are one handler. */
    @Override
    public final boolean equals(Object other) {
        return other instanceof AwardInfoHandlerProxy && ((AwardInfoHandlerProxy) other).remote == remote;
    }

    @Override
    public final int hashCode() {
        // The identity hash of the binder agrees with equals, which compares binder references.
        return System.identityHashCode(remote);
    }
}
