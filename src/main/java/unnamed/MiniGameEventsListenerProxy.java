/*
 * Client-side Binder proxy that turns each listener call into a synchronous transaction on the
 * remote object. Every method obtains a request Parcel and a reply Parcel, writes the interface
 * token and its arguments, and transacts with a fixed code. It then rethrows any exception the
 * remote side reported before reading a result. Both Parcels are recycled in finally, so they go
 * back to the pool even when the call fails.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class MiniGameEventsListenerProxy implements TournamentEventCallback {
   /**
    * Binder of the remote listener. It must be set before any call, since every method
    * dereferences it.
    */
   public IBinder remote;

   @Override
   public final int getStatus() throws RemoteException {
      Parcel _data = Parcel.obtain();
      Parcel _reply = Parcel.obtain();

      int status;
      try {
         // The token must match the descriptor the receiving side checks, which is why the same
         // string is repeated in every method.
         _data.writeInterfaceToken("com.renlano.client.android.services.minigame.aidl.MiniGameEventsListener");
         // Each method has a fixed code that must match the receiving side's dispatch: getStatus
         // 1, onResultReceived 2, onDataReceived 3, onStarted 4, onSnapshotReceived 5,
         // onTimeChanged 6, onUpdateReceived 7, onFinished 8. Flags 0 makes the call two-way, so
         // it blocks until the reply arrives.
         this.remote.transact(1, _data, _reply, 0);
         // This must come before reading the result. It rethrows an exception the remote side
         // wrote into the reply instead of letting that be read as data.
         _reply.readException();
         status = _reply.readInt();
      } finally {
         _reply.recycle();
         _data.recycle();
      }

      return status;
   }

   @Override
   public final IBinder asBinder() {
      return this.remote;
   }

   @Override
   public final void onFinished() throws RemoteException {
      Parcel _data = Parcel.obtain();
      Parcel _reply = Parcel.obtain();

      try {
         _data.writeInterfaceToken("com.renlano.client.android.services.minigame.aidl.MiniGameEventsListener");
         this.remote.transact(8, _data, _reply, 0);
         _reply.readException();
      } finally {
         _reply.recycle();
         _data.recycle();
      }
   }

   @Override
   public final void onResultReceived(boolean flag, byte[] result) throws RemoteException {
      Parcel _data = Parcel.obtain();
      Parcel _reply = Parcel.obtain();

      try {
         _data.writeInterfaceToken("com.renlano.client.android.services.minigame.aidl.MiniGameEventsListener");
         // The boolean travels as an int, 1 for true and 0 for false. It is written before the
         // array, so the receiver must read the two in that order.
         _data.writeInt(flag ? 1 : 0);
         _data.writeByteArray(result);
         this.remote.transact(2, _data, _reply, 0);
         _reply.readException();
      } finally {
         _reply.recycle();
         _data.recycle();
      }
   }

   @Override
   public final void onSnapshotReceived(byte[] snapshot) throws RemoteException {
      Parcel _data = Parcel.obtain();
      Parcel _reply = Parcel.obtain();

      try {
         _data.writeInterfaceToken("com.renlano.client.android.services.minigame.aidl.MiniGameEventsListener");
         _data.writeByteArray(snapshot);
         this.remote.transact(5, _data, _reply, 0);
         _reply.readException();
      } finally {
         _reply.recycle();
         _data.recycle();
      }
   }

   @Override
   public final void onDataReceived(byte[] data) throws RemoteException {
      Parcel _data = Parcel.obtain();
      Parcel _reply = Parcel.obtain();

      try {
         _data.writeInterfaceToken("com.renlano.client.android.services.minigame.aidl.MiniGameEventsListener");
         _data.writeByteArray(data);
         this.remote.transact(3, _data, _reply, 0);
         _reply.readException();
      } finally {
         _reply.recycle();
         _data.recycle();
      }
   }

   @Override
   public final void onUpdateReceived(byte[] update) throws RemoteException {
      Parcel _data = Parcel.obtain();
      Parcel _reply = Parcel.obtain();

      try {
         _data.writeInterfaceToken("com.renlano.client.android.services.minigame.aidl.MiniGameEventsListener");
         _data.writeByteArray(update);
         this.remote.transact(7, _data, _reply, 0);
         _reply.readException();
      } finally {
         _reply.recycle();
         _data.recycle();
      }
   }

   @Override
   public final void onStarted() throws RemoteException {
      Parcel _data = Parcel.obtain();
      Parcel _reply = Parcel.obtain();

      try {
         _data.writeInterfaceToken("com.renlano.client.android.services.minigame.aidl.MiniGameEventsListener");
         this.remote.transact(4, _data, _reply, 0);
         _reply.readException();
      } finally {
         _reply.recycle();
         _data.recycle();
      }
   }

   @Override
   public final void onTimeChanged(long time) throws RemoteException {
      Parcel _data = Parcel.obtain();
      Parcel _reply = Parcel.obtain();

      try {
         _data.writeInterfaceToken("com.renlano.client.android.services.minigame.aidl.MiniGameEventsListener");
         _data.writeLong(time);
         this.remote.transact(6, _data, _reply, 0);
         _reply.readException();
      } finally {
         _reply.recycle();
         _data.recycle();
      }
   }
}
