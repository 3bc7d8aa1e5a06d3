/*
 * Decodes incoming Binder transactions for a client connection service and passes them to methods
 * of the concrete object. onTransact checks the caller's interface token, reads any argument from
 * the data parcel and calls the matching method on this object cast to ClientConnection. It then
 * writes an empty exception header and the result to the reply parcel. Codes with no case here go
 * to the Binder base class.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.renlano.client.android.services.clientconnection.IConnectionConfiguration;

/**
 * Binder stub for IClientConnection. Codes 1 to 5 cast this to ClientConnection, so every
 * subclass must be that type.
 */
public abstract class ClientConnectionStub extends Binder implements IConnectionService {

   public static final int defaultFlags;

   static {
      defaultFlags = 0;
   }


   @Override
   public IBinder asBinder() {
      return this;
   }

   @Override
   public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
      // Codes 1 through 16777215 must arrive with the matching interface token, and
      // enforceInterface throws otherwise, before any argument is read.
      if(code >= 1 && code <= 16777215) {
         data.enforceInterface("com.renlano.client.android.services.clientconnection.IClientConnection");
      }

      // This code needs no token and is answered with the descriptor string alone.
      if(code == 1598968902) {
         reply.writeString("com.renlano.client.android.services.clientconnection.IClientConnection");
         return true;
      } else {
         IConnectionConfiguration configuration;
         boolean result;
         switch(code) {
         case 1:
            // A leading int of 0 marks a null configuration, and any other value means a parcelled
            // configuration follows.
            if(data.readInt() != 0) {
               configuration = IConnectionConfiguration.CREATOR.createFromParcel(data);
            } else {
               configuration = null;
            }

            result = ((ClientConnection)this).connect(configuration);
            reply.writeNoException();
            reply.writeInt(result?1:0);
            return true;
         case 2:
            ((ClientConnection)this).disconnect();
            reply.writeNoException();
            // Disconnect returns nothing, yet the reply still carries the constant 1 after the
            // exception header.
            reply.writeInt(1);
            return true;
         case 3:
            result = ((ClientConnection)this).isConnected();
            reply.writeNoException();
            byte connected;
            if(result) {
               connected = 1;
            } else {
               connected = 0;
            }

            reply.writeInt(connected);
            return true;
         case 4:
            String sessionName = ((ClientConnection)this).getSessionName();
            reply.writeNoException();
            reply.writeString(sessionName);
            return true;
         case 5:
            int state = ((ClientConnection)this).getState();
            reply.writeNoException();
            reply.writeInt(state);
            return true;
         case 6:
            result = ((ClientConnection)this).authorize();
            reply.writeNoException();
            reply.writeInt(result?1:0);
            return true;
         // Cases 6 to 8 also cast this object to ClientConnection, so those codes need that type
         // as well.
         case 7:
            String lastError = ((ClientConnection)this).getLastError();
            reply.writeNoException();
            reply.writeString(lastError);
            return true;
         case 8:
            int errorCode = ((ClientConnection)this).getErrorCode();
            reply.writeNoException();
            reply.writeInt(errorCode);
            return true;
         default:
            return super.onTransact(code, data, reply, flags);
         }
      }
   }
}
