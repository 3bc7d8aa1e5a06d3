/*
 * Turns each listener callback into a blocking binder call on remote: a fresh parcel gets the
 * interface token and the call's arguments, then transact sends it under code 1, 2 or 3 and waits
 * for the reply.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.renlano.client.android.services.action.IEverydayBonusInfo;

/**
 * Service-side proxy of a screen's everyday bonus listener living in another process; the
 * transaction codes and argument order are the ones EverydayBonusListenerStub reads.
 */
public final class EverydayBonusListenerProxy implements EverydayBonusListener {
    /**
     * Written first into every request; the receiving side checks it before reading the arguments.
     */
    private static final String DESCRIPTOR = "com.renlano.client.android.services.action.aidl.EverydayBonusListener";

    /** Must be set before any call. */
    public IBinder remote;

    @Override
    public final IBinder asBinder() {
        return remote;
    }

    @Override
    public final void onBonusInfoChanged(IEverydayBonusInfo info) throws RemoteException {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(DESCRIPTOR);
        // An int flag before the parcelable: 0 stands for null.
        NetworkUtils.writeParcelable(data, info, 0);
        transact(1, data);
    }

    @Override
    public final void onBonusInfoReceived(IEverydayBonusInfo info) throws RemoteException {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(DESCRIPTOR);
        NetworkUtils.writeParcelable(data, info, 0);
        transact(2, data);
    }

    @Override
    public final void onBonusStateUpdated() throws RemoteException {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(DESCRIPTOR);
        // Carries no arguments, only the token.
        transact(3, data);
    }

    private void transact(int code, Parcel data) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            // Flags 0 makes this a two-way call that waits for the far side; readException then
            // rethrows here any exception that side reported.
            remote.transact(code, data, reply, 0);
            reply.readException();
        } finally {
            // Both parcels go back to the pool even when transact throws, so callers must not use
            // data after this call.
            reply.recycle();
            data.recycle();
        }
    }
}
