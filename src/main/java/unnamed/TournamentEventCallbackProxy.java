/*
 * A Binder proxy that turns each listener call into a synchronous transaction on the remote
 * IBinder, using codes 1 to 8. start obtains a data parcel and writes the interface token first.
 * send transacts, rethrows any exception carried in the reply through readException, and recycles
 * both parcels in a finally block. getStatus is the one call here that reads a value back.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * The mini game service's proxy of a screen's event listener in another process; the codes and
 * argument order are the ones MiniGameEventsListenerStub reads (1 status to 8 finished).
 */
public final class TournamentEventCallbackProxy implements TournamentEventCallback {

    /**
     * This token heads every data parcel, so it must equal the descriptor that the receiving side
     * expects.
     */
    private static final String DESCRIPTOR = "com.renlano.client.android.services.minigame.aidl.MiniGameEventsListener";

    /** Must be set before any call. */
    public IBinder remote;

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    @Override
    public final int getStatus() throws RemoteException {
        Parcel data = start();
        Parcel reply = Parcel.obtain();
        try {
            // Flag 0 makes the call synchronous, so transact blocks until the other process
            // replies.
            this.remote.transact(1, data, reply, 0);
            // readException rethrows any exception the remote side wrote, before the int result is
            // read.
            reply.readException();
            return reply.readInt();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public final void onResultReceived(boolean success, byte[] bytes) throws RemoteException {
        Parcel data = start();
        // The boolean travels as an int, 1 or 0, ahead of the array, and the reader must use the
        // same order.
        data.writeInt(success ? 1 : 0);
        // writeByteArray writes a length and then the bytes, and a null array goes out as length
        // -1.
        data.writeByteArray(bytes);
        send(2, data);
    }

    @Override
    public final void onDataReceived(byte[] bytes) throws RemoteException {
        Parcel data = start();
        data.writeByteArray(bytes);
        send(3, data);
    }

    @Override
    public final void onStarted() throws RemoteException {
        // This call has no arguments, so only the interface token is sent.
        send(4, start());
    }

    @Override
    public final void onSnapshotReceived(byte[] bytes) throws RemoteException {
        Parcel data = start();
        data.writeByteArray(bytes);
        send(5, data);
    }

    @Override
    public final void onTimeChanged(long time) throws RemoteException {
        Parcel data = start();
        // The long takes eight bytes after the token.
        data.writeLong(time);
        send(6, data);
    }

    @Override
    public final void onUpdateReceived(byte[] bytes) throws RemoteException {
        Parcel data = start();
        data.writeByteArray(bytes);
        send(7, data);
    }

    @Override
    public final void onFinished() throws RemoteException {
        send(8, start());
    }

    /**
     * Every transaction starts from a freshly obtained pooled parcel that already carries the
     * token.
     */
    private static Parcel start() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(DESCRIPTOR);
        return data;
    }

    /**
     * Both parcels go back to the pool even when transact or readException throws, so the caller
     * must not touch data after this call.
     */
    private void send(int code, Parcel data) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            this.remote.transact(code, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}
