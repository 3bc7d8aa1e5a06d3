/*
 * Sends each listener call across a binder as a parcel. start() opens the parcel with the
 * interface token, the method writes its arguments, and send() transacts it under the method's
 * code (1 to 4) and then recycles both parcels. Each call waits for the reply, so an exception
 * written on the other side is rethrown here.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.ArrayList;

/**
 * The infocenter's proxy of a screen's listener in another process; the codes and argument order
 * are the ones InfocenterListenerStub reads.
 */
public final class InfocenterListenerProxy implements IInfocenterListener {

    private static final String DESCRIPTOR = "com.renlano.client.android.app.IInfocenterListener";

    /** Must be set before any call. */
    public IBinder remote;

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    @Override
    public final void onEventsAdded(ArrayList bundles) throws RemoteException {
        Parcel data = start();
        // The whole list is written as typed parcelables; an empty list is sent as an empty list.
        data.writeTypedList((ArrayList<Bundle>) bundles);
        send(1, data);
    }

    @Override
    public final void onEventAdded(int group, Bundle bundle) throws RemoteException {
        Parcel data = start();
        data.writeInt(group);
        if (bundle != null) {
            // A 1 or 0 written before the bundle lets the reader tell a null bundle from one that
            // is present.
            data.writeInt(1);
            bundle.writeToParcel(data, 0);
        } else {
            data.writeInt(0);
        }
        send(2, data);
    }

    @Override
    public final void onEventsCleared(int group) throws RemoteException {
        Parcel data = start();
        data.writeInt(group);
        send(3, data);
    }

    @Override
    public final void onEventRemoved(int group, int eventId) throws RemoteException {
        Parcel data = start();
        data.writeInt(group);
        data.writeInt(eventId);
        send(4, data);
    }

    private static Parcel start() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(DESCRIPTOR);
        return data;
    }

    private void send(int code, Parcel data) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            // Flag 0 makes the call synchronous: transact returns only after the other side has
            // replied.
            this.remote.transact(code, data, reply, 0);
            reply.readException();
        } finally {
            // Recycling in finally returns both parcels to the pool even when the transaction
            // throws.
            reply.recycle();
            data.recycle();
        }
    }
}
