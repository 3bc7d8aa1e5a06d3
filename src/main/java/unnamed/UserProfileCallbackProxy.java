/*
 * Marshals the two callback calls into Parcels and sends each one through the remote binder with
 * flags 0, so every call blocks until the reply arrives. Both parcels are obtained fresh per call
 * and recycled in finally, whether the transaction returns or throws. Only the interface token and
 * the transaction code tell the receiving stub which call this is.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.renlano.client.android.services.userprofile.IUserProfile;

/**
 * Binder client proxy of a UserProfileCallback living in another process. Each call writes the
 * interface token, transacts, and rethrows any remote exception before reading a result. Codes:
 * 1 onUserProfileLoaded, 2 getUserId.
 */
public final class UserProfileCallbackProxy implements UserProfileCallback {
    /** Set by the service right after construction, before any call. */
    public IBinder remote;

    @Override
    public IBinder asBinder() {
        return remote;
    }

    @Override
    public long getUserId() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            // The receiving stub checks this token before it reads anything, so it must match the
            // descriptor the listener attaches.
            data.writeInterfaceToken("com.renlano.client.android.services.userprofile.aidl.UserProfileHandler");
            remote.transact(2, data, reply, 0);
            reply.readException();
            // The long is read only after readException, because the reply starts with the
            // exception header and the result follows it.
            return reply.readLong();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public void onUserProfileLoaded(IUserProfile profile) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.renlano.client.android.services.userprofile.aidl.UserProfileHandler");
            // The 1/0 marker tells the receiver whether a profile follows, so null is sent as 0
            // alone.
            if (profile != null) {
                data.writeInt(1);
                profile.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            // A reply is still awaited for this void call, so an exception thrown on the remote
            // side reaches the caller here.
            remote.transact(1, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}
