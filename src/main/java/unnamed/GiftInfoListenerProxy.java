package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.renlano.client.android.services.action.IGiftInfo;

/**
 * Service-side proxy of a screen's gift info listener living in another process; the
 * transaction codes and argument order are the ones GiftInfoListenerStub reads.
 */
public final class GiftInfoListenerProxy implements GiftInfoListener {
    private static final String DESCRIPTOR = "com.renlano.client.android.services.action.aidl.GiftInfoListener";

    /** Must be set before any call. */
    public IBinder remote;

    @Override
    public final IBinder asBinder() {
        return remote;
    }

    @Override
    public final void onGiftInfo(IGiftInfo giftInfo) throws RemoteException {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(DESCRIPTOR);
        // An int flag before the parcelable: 0 stands for null.
        NetworkUtils.writeParcelable(data, giftInfo, 0);
        transact(1, data);
    }

    @Override
    public final void postGiftInfo(IGiftInfo giftInfo, boolean ready) throws RemoteException {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(DESCRIPTOR);
        NetworkUtils.writeParcelable(data, giftInfo, 0);
        data.writeInt(ready ? 1 : 0);
        transact(2, data);
    }

    @Override
    public final void onEmpty() throws RemoteException {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(DESCRIPTOR);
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
