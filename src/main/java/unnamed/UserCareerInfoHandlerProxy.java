/*
 * Client end of a binder to the screen's handler: each method writes the interface token and its
 * arguments into a Parcel, transacts with the matching code, rethrows any remote exception and
 * reads the reply.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.renlano.client.android.services.usercareer.IUserCareerResponse;

/**
 * Service-side proxy of a screen's career handler (aidl UserCareerInfoHandler) living in another
 * process. The codes follow the interface's order: 1 getUserId, 2 onUserCareer.
 */
public final class UserCareerInfoHandlerProxy implements UserCareerCallback {
    private static final String DESCRIPTOR = "com.renlano.client.android.services.usercareer.aidl.UserCareerInfoHandler";

    /** Must be set before any call. */
    public IBinder remote;

    @Override
    public final IBinder asBinder() {
        return remote;
    }

    @Override
    public final long getUserId() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            // The token lets the receiving stub check that the parcel is meant for this interface.
            data.writeInterfaceToken(DESCRIPTOR);
            remote.transact(1, data, reply, 0);
            // Must come before any result is read: it throws if the remote side reported an
            // exception.
            reply.readException();
            return reply.readLong();
        } finally {
            // Both parcels are recycled even when transact or readException throws, which returns
            // them to the pool.
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public final void onUserCareer(IUserCareerResponse response) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            // An int flag before the parcelable: 0 stands for null.
            NetworkUtils.writeParcelable(data, response, 0);
            remote.transact(2, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}
