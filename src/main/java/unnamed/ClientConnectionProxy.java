/*
 * Client-side Binder proxy for a remote connection service. Every call follows one sequence:
 * obtain two parcels, write the interface token and any arguments, transact with a fixed code, let
 * readException rethrow a remote failure, read the result, and recycle both parcels in a finally
 * block. The codes used are 1 connect, 2 disconnect, 3 isConnected, 4 getSessionName, 5 getState,
 * 6 authorize, 7 getLastError and 8 getErrorCode. The remote field is not set by any shown code
 * and has to be assigned before any call is made.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.renlano.client.android.services.clientconnection.IConnectionConfiguration;

public final class ClientConnectionProxy implements IConnectionService {
   /**
    * Every transaction goes through this binder; asBinder returns it unchanged.
    */
   public IBinder remote;


   @Override
   public final IBinder asBinder() {
      return this.remote;
   }

   @Override
   public final boolean connect(IConnectionConfiguration configuration) throws RemoteException {
      Parcel data = Parcel.obtain();
      Parcel reply = Parcel.obtain();

      boolean connected;
      readResult: {
         try {
            data.writeInterfaceToken("com.renlano.client.android.services.clientconnection.IClientConnection");
            // Writes the marker 1 ahead of the parcelable's fields, the form a parcelable argument
            // takes in an AIDL transaction; the configuration is written unconditionally, so it
            // must not be null.
            data.writeInt(1);
            configuration.writeToParcel(data, 0);
            this.remote.transact(1, data, reply, 0);
            // Rethrows any exception the remote side wrote before the result is read.
            reply.readException();
            // A zero reply leaves the block and returns false; any non-zero value returns true.
            // The finally block recycles both parcels on either path.
            if(reply.readInt() == 0) {
               break readResult;
            }
         } finally {
            // Recycling here also runs when transact or readException throws, so the parcels go
            // back to the pool on every path.
            reply.recycle();
            data.recycle();
         }

         connected = true;
         return connected;
      }

      connected = false;
      return connected;
   }

   @Override
   public final boolean disconnect() throws RemoteException {
      Parcel data = Parcel.obtain();
      Parcel reply = Parcel.obtain();

      boolean result;
      try {
         data.writeInterfaceToken("com.renlano.client.android.services.clientconnection.IClientConnection");
         // Takes no arguments; a non-zero reply means true.
         this.remote.transact(2, data, reply, 0);
         reply.readException();
         if(reply.readInt() != 0) {
            return true;
         }

         result = false;
      } finally {
         reply.recycle();
         data.recycle();
      }

      return result;
   }

   @Override
   public final int getState() throws RemoteException {
      Parcel data = Parcel.obtain();
      Parcel reply = Parcel.obtain();

      try {
         data.writeInterfaceToken("com.renlano.client.android.services.clientconnection.IClientConnection");
         // Returns the remote int as is, with no mapping on this side.
         this.remote.transact(5, data, reply, 0);
         reply.readException();
         return reply.readInt();
      } finally {
         reply.recycle();
         data.recycle();
      }
   }

   @Override
   public final String getSessionName() throws RemoteException {
      Parcel data = Parcel.obtain();
      Parcel reply = Parcel.obtain();

      try {
         data.writeInterfaceToken("com.renlano.client.android.services.clientconnection.IClientConnection");
         // Returns whatever string the remote side wrote, which may be null.
         this.remote.transact(4, data, reply, 0);
         reply.readException();
         return reply.readString();
      } finally {
         reply.recycle();
         data.recycle();
      }
   }

   @Override
   public final boolean authorize() throws RemoteException {
      Parcel data = Parcel.obtain();
      Parcel reply = Parcel.obtain();
      try {
         data.writeInterfaceToken("com.renlano.client.android.services.clientconnection.IClientConnection");
         this.remote.transact(6, data, reply, 0);
         reply.readException();
         // Any non-zero reply counts as authorized.
         return reply.readInt() != 0;
      } finally {
         reply.recycle();
         data.recycle();
      }
   }

   @Override
   public final String getLastError() throws RemoteException {
      Parcel data = Parcel.obtain();
      Parcel reply = Parcel.obtain();
      try {
         data.writeInterfaceToken("com.renlano.client.android.services.clientconnection.IClientConnection");
         // Reads a string result in the same way as getSessionName, using code 7.
         this.remote.transact(7, data, reply, 0);
         reply.readException();
         return reply.readString();
      } finally {
         reply.recycle();
         data.recycle();
      }
   }

   @Override
   public final int getErrorCode() throws RemoteException {
      Parcel data = Parcel.obtain();
      Parcel reply = Parcel.obtain();
      try {
         data.writeInterfaceToken("com.renlano.client.android.services.clientconnection.IClientConnection");
         // Returns the remote int as is, using code 8.
         this.remote.transact(8, data, reply, 0);
         reply.readException();
         return reply.readInt();
      } finally {
         reply.recycle();
         data.recycle();
      }
   }

   @Override
   public final boolean isConnected() throws RemoteException {
      Parcel data = Parcel.obtain();
      Parcel reply = Parcel.obtain();

      boolean result;
      try {
         data.writeInterfaceToken("com.renlano.client.android.services.clientconnection.IClientConnection");
         // Code 3; any non-zero reply means connected.
         this.remote.transact(3, data, reply, 0);
         reply.readException();
         if(reply.readInt() != 0) {
            return true;
         }

         result = false;
      } finally {
         reply.recycle();
         data.recycle();
      }

      return result;
   }
}
