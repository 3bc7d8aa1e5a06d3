/*
 * Sends listener calls to another process as Binder transactions. Each method writes the interface
 * token and then its argument, if it has one. transact then sends the parcel with the call's code
 * and reads the reply for a remote exception. Both parcels are recycled in transact's finally
 * block, so data must not be used after the call.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.renlano.client.android.services.action.ISpecialOfferInfo;

/**
 * Service-side proxy of a screen's special offer listener (aidl SpecialOfferInfoListener) living
 * in another process: codes 1 to 3 in the order SpecialOfferBinder declares its calls.
 */
public final class SpecialOfferInfoListenerProxy implements SpecialOfferBinder {
    /**
     * Written first in every call; the receiving stub checks it, so it must match the listener's
     * interface name exactly.
     */
    private static final String DESCRIPTOR = "com.renlano.client.android.services.action.aidl.SpecialOfferInfoListener";

    /** Must be set before any call. */
    public IBinder remote;

    @Override
    public final IBinder asBinder() {
        return remote;
    }

    @Override
    public final void addOffer(ISpecialOfferInfo offer) throws RemoteException {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(DESCRIPTOR);
        // An int flag before the parcelable: 0 stands for no offer.
        NetworkUtils.writeParcelable(data, offer, 0);
        transact(1, data);
    }

    @Override
    public final void clearOffers() throws RemoteException {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(DESCRIPTOR);
        transact(2, data);
    }

    @Override
    public final void removeOffer(ISpecialOfferInfo offer) throws RemoteException {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(DESCRIPTOR);
        NetworkUtils.writeParcelable(data, offer, 0);
        transact(3, data);
    }

    private void transact(int code, Parcel data) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            // Flag 0 makes the call synchronous, so it waits for the reply, and readException
            // rethrows an exception thrown on the other side.
            remote.transact(code, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}
