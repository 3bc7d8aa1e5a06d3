/*
 * Client-side Binder proxy that forwards QuickGameJoinResultListener callbacks to the remote
 * object. Each method writes the interface token and its arguments into a Parcel, calls transact
 * with its own code, rethrows any exception carried in the reply, and then recycles both parcels.
 * remote must be set before any callback is made.
 */
package unnamed;

public final class QuickGameJoinResultListenerProxy implements QuickGameJoinResultListener {
    public android.os.IBinder remote;

    @Override
    public final android.os.IBinder asBinder() {
        return remote;
    }

    @Override
    public final void onConnectionChanged(boolean connected) throws android.os.RemoteException {
        android.os.Parcel data = android.os.Parcel.obtain();
        android.os.Parcel reply = android.os.Parcel.obtain();
        try {
            data.writeInterfaceToken("com.renlano.client.android.services.gameservice.QuickGameJoinResultListener");
            // The boolean travels as an int, 1 for true and 0 for false.
            data.writeInt(((connected) ? (1) : (0)));
            // Flag 0 makes this a two-way call that waits for the reply, which readException then
            // checks.
            this.remote.transact(1, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public final void onOperationResult(com.renlano.client.android.services.gameservice.IOperationResult result) throws android.os.RemoteException {
        android.os.Parcel data = android.os.Parcel.obtain();
        android.os.Parcel reply = android.os.Parcel.obtain();
        try {
            data.writeInterfaceToken("com.renlano.client.android.services.gameservice.QuickGameJoinResultListener");
            // A leading 1 or 0 tells the receiver whether a parcelled result follows, which lets a
            // null result be sent.
            if (result != null) {
                data.writeInt(1);
                result.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            this.remote.transact(2, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}
