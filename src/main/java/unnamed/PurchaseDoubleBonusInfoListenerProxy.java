/*
 * Forwards listener calls to a remote binder object. Each method writes the interface token and
 * then its arguments, in a fixed order, into a pooled parcel. It sends the parcel with its own
 * transaction code and rethrows any exception reported in the reply. The codes are 1 for
 * onNotifyChanged, 2 for onOffsetChanged and 3 for onReset.
 */
package unnamed;

public final class PurchaseDoubleBonusInfoListenerProxy implements PurchaseDoubleBonusInfoListener {
    /**
     * Must be assigned before any call, since every method dereferences it.
     */
    public android.os.IBinder remote;
    @Override public final android.os.IBinder asBinder() {
        return remote;
    }
    @Override public final void onOffsetChanged(int state, int i) throws android.os.RemoteException {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
            _data.writeInterfaceToken("com.renlano.client.android.services.action.aidl.PurchaseDoubleBonusInfoListener");
            _data.writeInt(state);
            _data.writeInt(i);
            // Flags 0 make this a blocking call that waits for the reply parcel.
            remote.transact(2, _data, _reply, 0);
            // Rethrows locally any exception the receiving side wrote into the reply.
            _reply.readException();
        } finally {
            // Recycling in finally returns both parcels to the pool even when transact or
            // readException throws.
            _reply.recycle();
            _data.recycle();
        }
    }
    @Override public final void onNotifyChanged(int resultCode, int numOfDoubleBonuses) throws android.os.RemoteException {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
            _data.writeInterfaceToken("com.renlano.client.android.services.action.aidl.PurchaseDoubleBonusInfoListener");
            _data.writeInt(resultCode);
            _data.writeInt(numOfDoubleBonuses);
            remote.transact(1, _data, _reply, 0);
            _reply.readException();
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }
    @Override public final void onReset() throws android.os.RemoteException {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
            _data.writeInterfaceToken("com.renlano.client.android.services.action.aidl.PurchaseDoubleBonusInfoListener");
            remote.transact(3, _data, _reply, 0);
            _reply.readException();
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }
}
