/*
 * Client-side Binder proxy for the ads service. Each call packs its arguments into a Parcel headed
 * by the service's interface token, sends it through remote with a fixed transaction code and
 * waits for the reply. subscribe and unsubscribe hand a listener binder to the service, and
 * getBanner fetches a parcelable banner for a page name. remote must be assigned before any call
 * is made.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.renlano.client.android.services.ads.IHomeAdsBanner;

public final class AdsServiceProxy implements IAdsService {
    /**
     * Every call goes through this Binder, and asBinder returns it as is; if it is still null, the
     * first transact fails.
     */
    public IBinder remote;

    @Override
    public final void unsubscribe(HomeAdsListener homeAdsListener) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.renlano.client.android.services.ads.aidl.IAdsService");
            data.writeStrongInterface(homeAdsListener);
            // Code 2 pairs with subscribe's code 1, and flags 0 makes transact block until the
            // service replies.
            this.remote.transact(2, data, reply, 0);
            // Rethrows any exception the service wrote into the reply, before anything else is
            // read from it.
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public final void subscribe(HomeAdsListener homeAdsListener) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.renlano.client.android.services.ads.aidl.IAdsService");
            data.writeStrongInterface(homeAdsListener);
            this.remote.transact(1, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public final IHomeAdsBanner getBanner(String pageName) {
        try {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                data.writeInterfaceToken("com.renlano.client.android.services.ads.aidl.IAdsService");
                data.writeString(pageName);
                this.remote.transact(3, data, reply, 0);
                reply.readException();
                // A leading int of 0 means the service returned null; any other value means a
                // banner follows in the reply.
                return (reply.readInt() != 0 ? IHomeAdsBanner.CREATOR.createFromParcel(reply) : null);
            } finally {
                reply.recycle();
                data.recycle();
            }
        } catch (Throwable thrown) {
            // getBanner declares no checked exceptions, so a RemoteException is rethrown through
            // sneakyThrow without being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    /**
     * The unchecked cast to T lets a checked Throwable leave a method that does not declare it;
     * the return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
