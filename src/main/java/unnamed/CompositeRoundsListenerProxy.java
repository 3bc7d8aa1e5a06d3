/*
 * Marshals each call into a Parcel, sends it over the remote binder with a transaction code and
 * unpacks the reply; the implementation on the other side must use the same descriptor and codes.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import java.util.List;

/**
 * Service-side proxy of a composite-tournament rounds listener that lives in another process
 * (com.renlano.client.android.services.tournaments.aidl.CompositeTournamentRoundsListener).
 */
public final class CompositeRoundsListenerProxy implements IDataService {
    /**
     * Written as the interface token of every request; the receiving side checks it before
     * dispatching.
     */
    private static final String DESCRIPTOR =
            "com.renlano.client.android.services.tournaments.aidl.CompositeTournamentRoundsListener";

    /** Set right after construction; every call transacts on it. */
    public IBinder remote;

    @Override
    public final IBinder asBinder() {
        return remote;
    }

    /** 1: the rounds, as parcelable round infos. */
    @Override
    public final void sendItems(List list) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            data.writeTypedList((List<Parcelable>) list);
            // Flags 0 make a blocking two-way call, and readException rethrows any exception the
            // other side reported. Every list element must be Parcelable for writeTypedList to
            // write it.
            remote.transact(1, data, reply, 0);
            reply.readException();
        } finally {
            // Both parcels go back to the pool in finally, even when transact or readException
            // throws.
            reply.recycle();
            data.recycle();
        }
    }

    /** 2: the key the service files the listener under. */
    @Override
    public final String getName() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            remote.transact(2, data, reply, 0);
            reply.readException();
            return reply.readString();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * Listeners are kept in lists and removed by equality, so two proxies of the same remote
     * listener count as one.
     */
    @Override
    public final boolean equals(Object other) {
        return other instanceof CompositeRoundsListenerProxy
                && ((CompositeRoundsListenerProxy) other).remote == remote;
    }

    @Override
    public final int hashCode() {
        // Hashes the binder's identity, which agrees with equals comparing remote by reference.
        return System.identityHashCode(remote);
    }
}
