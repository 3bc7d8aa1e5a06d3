/*
 * Marshals each listener call into a Parcel, sends it as a synchronous binder transaction on
 * remote, and rethrows any exception the other side reported.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.renlano.client.android.services.usercareer.ICareerTournamentData;

/**
 * Service-side proxy of a screen's tournament data listener living in another process; the
 * transaction codes and argument order are the ones ResultPresenter reads.
 */
public final class CareerTournamentDataListenerProxy implements CareerTournamentDataListener {
    /**
     * Written as the interface token of every call. The receiving stub checks it against its own
     * descriptor, so the two must match exactly.
     */
    private static final String DESCRIPTOR = "com.renlano.client.android.services.usercareer.aidl.CareerTournamentDataListener";

    /** Must be set before any call. */
    public IBinder remote;

    @Override
    public final IBinder asBinder() {
        return remote;
    }

    @Override
    public final String getDescriptor() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            // Flags 0 make this a two-way call that blocks until the other process replies.
            remote.transact(1, data, reply, 0);
            reply.readException();
            return reply.readString();
        } finally {
            // Both parcels go back to the pool even when transact or readException throws.
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public final void onTournamentDataReceived(ICareerTournamentData tournamentData) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            // An int flag before the parcelable: 0 stands for null.
            NetworkUtils.writeParcelable(data, tournamentData, 0);
            // Code 2 must match the transaction the receiving stub handles as
            // onTournamentDataReceived.
            remote.transact(2, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}
