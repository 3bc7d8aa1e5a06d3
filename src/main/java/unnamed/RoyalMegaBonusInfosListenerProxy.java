/*
 * Sends listener calls to a binder in another process as blocking transactions with codes 1 to 3.
 * Each public method obtains its own data Parcel, writes the descriptor token and any list, and
 * hands the Parcel to transact, which takes ownership of it: transact adds a reply Parcel, runs
 * the call, rethrows the remote exception and recycles both Parcels.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

/**
 * Service-side proxy of a screen's royal mega bonus listener living in another process; the
 * transaction codes and the typed lists of IRoyalMegaBonusInfo are what RoyalMegaBonusListenerStub
 * reads.
 */
public final class RoyalMegaBonusInfosListenerProxy implements TableListener {
    private static final String DESCRIPTOR = "com.renlano.client.android.services.action.aidl.RoyalMegaBonusInfosListener";

    /** Must be set before any call. */
    public IBinder remote;

    @Override
    public final IBinder asBinder() {
        return remote;
    }

    @Override
    public final void onInfosReceived(ArrayList infos) throws RemoteException {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(DESCRIPTOR);
        // The raw ArrayList is cast to List so that writeTypedList accepts it; every element must
        // be Parcelable, or writing fails with a ClassCastException.
        data.writeTypedList((List) infos);
        transact(1, data);
    }

    @Override
    public final void onInfosUpdated(ArrayList infos) throws RemoteException {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(DESCRIPTOR);
        data.writeTypedList((List) infos);
        transact(2, data);
    }

    @Override
    public final void onCleared() throws RemoteException {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(DESCRIPTOR);
        // Clearing carries only the token, with no payload.
        transact(3, data);
    }

    private void transact(int code, Parcel data) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}
