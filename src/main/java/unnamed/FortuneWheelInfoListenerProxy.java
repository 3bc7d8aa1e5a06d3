/*
 * Turns each listener call into a Binder transaction on remote, with the interface token as the
 * only payload.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Service-side proxy of a screen's fortune wheel listener living in another process: code 1 for
 * onSubscribed and 2 for onUnsubscribed, in the order the interface declares them.
 */
public final class FortuneWheelInfoListenerProxy implements FortuneWheelInfoListener {
    /**
     * Written at the head of each request so the receiving stub can check that the caller speaks
     * this interface.
     */
    private static final String DESCRIPTOR = "com.renlano.client.android.services.action.aidl.FortuneWheelInfoListener";

    /** Must be set before any call. */
    public IBinder remote;

    @Override
    public final IBinder asBinder() {
        return remote;
    }

    @Override
    public final void onSubscribed() throws RemoteException {
        transact(1);
    }

    @Override
    public final void onUnsubscribed() throws RemoteException {
        transact(2);
    }

    private void transact(int code) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            // Flags 0 make the call synchronous, so it waits for the reply.
            remote.transact(code, data, reply, 0);
            // Rethrows on this side any exception that the other process wrote into the reply.
            reply.readException();
        } finally {
            // Both parcels go back to the pool even when transact or readException throws.
            reply.recycle();
            data.recycle();
        }
    }
}
