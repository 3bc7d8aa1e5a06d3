/*
 * Sends each callback over remote as a synchronous binder transaction. Each call writes the
 * interface token and its arguments, waits for the reply, rethrows any exception the other side
 * reported, and recycles both parcels.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

/**
 * Service-side proxy of a screen's tournament list listener living in another process. The codes
 * follow the interface's order: 1 onTournamentsLoaded (list as loaded), 2 onTournamentsUpdated
 * (updated list), 3 onTournamentsCleared (list gone).
 */
public final class CareerTournamentsListListenerProxy implements CareerTournamentsListListener {
    private static final String DESCRIPTOR = "com.renlano.client.android.services.usercareer.aidl.CareerTournamentsListListener";

    /** Must be set before any call. */
    public IBinder remote;

    @Override
    public final IBinder asBinder() {
        return remote;
    }

    @Override
    public final void onTournamentsLoaded(List tournaments) throws RemoteException {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(DESCRIPTOR);
        // writeList accepts only element types a Parcel can write; any other type fails with a
        // runtime exception.
        data.writeList(tournaments);
        transact(1, data);
    }

    @Override
    public final void onTournamentsUpdated(List tournaments) throws RemoteException {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(DESCRIPTOR);
        data.writeList(tournaments);
        transact(2, data);
    }

    @Override
    public final void onTournamentsCleared() throws RemoteException {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(DESCRIPTOR);
        transact(3, data);
    }

    private void transact(int code, Parcel data) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            // Flags 0 make the call block until the other side returns. A dead remote process
            // surfaces as a RemoteException.
            remote.transact(code, data, reply, 0);
            reply.readException();
        } finally {
            // The finally block recycles both parcels even when transact throws, so callers must
            // not use data afterwards.
            reply.recycle();
            data.recycle();
        }
    }
}
