/*
 * Turns each HomeAdsListener call into one synchronous binder transaction on binder. It writes the
 * interface token, then the arguments, and sends them under the call's code; any exception the
 * other side wrote into the reply is then thrown here. Calls without arguments share one helper.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.renlano.client.android.services.ads.IHomeAdsBanner;

import java.util.List;

/**
 * Service-side proxy of a banner listener that lives in another process. Each call writes the
 * interface token, then its arguments in the order HomeAdsListenerStub reads them.
 */
public final class HomeAdsListenerProxy implements HomeAdsListener {

    /**
     * Interface token written first in every call, so the receiving side can check that the parcel
     * is meant for this interface.
     */
    private static final String DESCRIPTOR = "com.renlano.client.android.services.ads.aidl.HomeAdsListener";

    /** Must be set before any call. */
    public IBinder binder;

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }

    @Override
    public final void onBannersUpdated(List banners) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            // The stub reads the list back with IHomeAdsBanner.CREATOR.
            data.writeTypedList((List<IHomeAdsBanner>) banners);
            // Flags 0 make the call wait until the other side has handled it and filled reply.
            this.binder.transact(1, data, reply, 0);
            // Rethrows an exception that the receiving side recorded in reply; without it, such
            // failures would pass silently.
            reply.readException();
        } finally {
            // Both parcels go back to the pool in finally, so a RemoteException from transact does
            // not leak them.
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public final void onBannerAdded(IHomeAdsBanner banner) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            // A leading 0 stands for a null banner, 1 for a banner that follows.
            if (banner != null) {
                data.writeInt(1);
                banner.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            this.binder.transact(2, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public final void onBannersCleared() throws RemoteException {
        call(3);
    }

    @Override
    public final void onReset() throws RemoteException {
        call(4);
    }

    /** A call of no arguments. */
    private void call(int code) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            this.binder.transact(code, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}
