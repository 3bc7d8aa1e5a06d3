/*
 * Stands for one tournament-list listener. As a proxy it forwards onUnsubscribed over the binder
 * in remote; as a local listener a subclass overrides the call. onUnsubscribed marshals only the
 * interface token, makes transaction 1, waits for the reply and rethrows any exception the other
 * side wrote. equals and hashCode compare by that binder, and by identity when remote is null.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Listener of the tournament list
 * (com.renlano.client.android.services.tournaments.aidl.TournamentListEventsListener). The service
 * makes one around the binder of a listener in another process (remote) and calls it through
 * remote; a listener in the service's own process extends this class and overrides the calls.
 */
public class TournamentListEventsListener implements IInterface {
    public static final String DESCRIPTOR =
            "com.renlano.client.android.services.tournaments.aidl.TournamentListEventsListener";

    /** The remote listener's binder; null for a listener of this process. */
    public IBinder remote;

    @Override
    public IBinder asBinder() {
        return remote;
    }

    /** 1: the list subscription has ended for every client. */
    public void onUnsubscribed() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            // Flags 0 makes the call synchronous, so it blocks until the other process replies.
            remote.transact(1, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /** Proxies of the same remote listener are one listener, so a set keeps it once. */
    @Override
    public boolean equals(Object other) {
        if (remote == null) {
            return this == other;
        }
        return other instanceof TournamentListEventsListener
                && ((TournamentListEventsListener) other).remote == remote;
    }

    @Override
    public int hashCode() {
        // Hashes the same object that equals compares, so equal listeners share a hash code.
        return remote == null ? System.identityHashCode(this) : System.identityHashCode(remote);
    }
}
