/*
 * Client-side Binder proxy that asks a remote service for an application update response. It
 * writes the interface token into a pooled parcel, sends transaction code 1 through the held
 * binder, rethrows any remote exception and unmarshals the reply.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.renlano.client.android.services.applicationupdate.IApplicationUpdateResponse;

public final class ApplicationUpdateServiceProxy implements IApplicationUpdateService {
    /**
     * Must be assigned before any call; asBinder returns it as is.
     */
    public IBinder remote;

    @Override
    public final IApplicationUpdateResponse getApplicationUpdateResponse() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.renlano.client.android.services.applicationupdate.aidl.IApplicationUpdateService");
            remote.transact(1, data, reply, 0);
            reply.readException();
            // A leading nonzero int marks a present response, and zero yields null.
            return reply.readInt() != 0 ? IApplicationUpdateResponse.CREATOR.createFromParcel(reply) : null;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public final IBinder asBinder() {
        return remote;
    }
}
