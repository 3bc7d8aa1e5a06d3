/*
 * Client-side Binder proxy that turns spectator-list callbacks into transactions on a remote
 * IBinder. Every method obtains a data and a reply Parcel and writes the interface token first. It
 * then writes its arguments, calls transact with a fixed code and reads any exception the remote
 * side sent back. Both parcels are recycled in a finally block even when transact throws. The
 * remote field must be set before any call.
 */
package unnamed;

import android.os.IBinder;

public final class SpectatorsListListenerProxy implements ServiceCallback {

  /**
   * Target of every transaction; a null value makes each method throw NullPointerException.
   */
  public IBinder remote;

  @Override
  public final IBinder asBinder() {
    return remote;
  }

  @Override
  public final void onSpectatorsUpdated(java.util.ArrayList spectators) throws android.os.RemoteException {
    android.os.Parcel _data = android.os.Parcel.obtain();
    android.os.Parcel _reply = android.os.Parcel.obtain();
    try {
      _data.writeInterfaceToken(
          "com.renlano.client.android.services.gameservice.aidl.SpectatorsListListener");
      // Writes the element count first so the receiver knows how many typed objects follow; a null
      // list fails here.
      int N = spectators.size();
      _data.writeInt(N);
      for (int i = 0; i < N; i++) {
        ObjectUtils.writeTypedObject(_data, (android.os.Parcelable) spectators.get(i));
      }
      // Code 1 means list updated, 2 reset, 3 table id query, 4 removed, 5 added; flags 0 makes
      // the call block until the reply arrives.
      remote.transact(1, _data, _reply, 0);
      // Rethrows an exception recorded by the remote implementation, so remote failures surface to
      // the caller.
      _reply.readException();
    } finally {
      _reply.recycle();
      _data.recycle();
    }
  }

  @Override
  public final void onSpectatorAdded(com.renlano.client.android.services.gameservice.IPlayerInfo playerInfo) throws android.os.RemoteException {
    android.os.Parcel _data = android.os.Parcel.obtain();
    android.os.Parcel _reply = android.os.Parcel.obtain();
    try {
      _data.writeInterfaceToken(
          "com.renlano.client.android.services.gameservice.aidl.SpectatorsListListener");
      ObjectUtils.writeTypedObject(_data, playerInfo);
      remote.transact(5, _data, _reply, 0);
      _reply.readException();
    } finally {
      _reply.recycle();
      _data.recycle();
    }
  }

  @Override
  public final long getTableId() throws android.os.RemoteException {
    android.os.Parcel _data = android.os.Parcel.obtain();
    android.os.Parcel _reply = android.os.Parcel.obtain();
    long _result;
    try {
      _data.writeInterfaceToken(
          "com.renlano.client.android.services.gameservice.aidl.SpectatorsListListener");
      remote.transact(3, _data, _reply, 0);
      _reply.readException();
      // Only read after readException, because the reply starts with the exception header.
      _result = _reply.readLong();
    } finally {
      _reply.recycle();
      _data.recycle();
    }
    return _result;
  }

  @Override
  public final void onSpectatorRemoved(
      com.renlano.client.android.services.gameservice.IPlayerInfo playerInfo) throws android.os.RemoteException {
    android.os.Parcel _data = android.os.Parcel.obtain();
    android.os.Parcel _reply = android.os.Parcel.obtain();
    try {
      _data.writeInterfaceToken(
          "com.renlano.client.android.services.gameservice.aidl.SpectatorsListListener");
      ObjectUtils.writeTypedObject(_data, playerInfo);
      remote.transact(4, _data, _reply, 0);
      _reply.readException();
    } finally {
      _reply.recycle();
      _data.recycle();
    }
  }

  @Override
  public final void onSpectatorsReset() throws android.os.RemoteException {
    android.os.Parcel _data = android.os.Parcel.obtain();
    android.os.Parcel _reply = android.os.Parcel.obtain();
    try {
      _data.writeInterfaceToken(
          "com.renlano.client.android.services.gameservice.aidl.SpectatorsListListener");
      remote.transact(2, _data, _reply, 0);
      _reply.readException();
    } finally {
      _reply.recycle();
      _data.recycle();
    }
  }
}
