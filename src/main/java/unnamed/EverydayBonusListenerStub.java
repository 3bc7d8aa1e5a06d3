/*
 * Receiving side of a Binder interface for daily bonus notifications. It unpacks incoming
 * transactions and dispatches them to the abstract listener methods that a subclass implements.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.renlano.client.android.services.action.IEverydayBonusInfo;

public abstract class EverydayBonusListenerStub extends Binder implements EverydayBonusListener {

   public EverydayBonusListenerStub() {
      // Attaching the descriptor lets a queryLocalInterface lookup in the same process return this
      // object directly instead of a proxy.
      this.attachInterface(this, "com.renlano.client.android.services.action.aidl.EverydayBonusListener");
   }

   public IBinder asBinder() {
      return this;
   }

   public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
      // Only user call codes carry an interface token, so system codes such as
      // INTERFACE_TRANSACTION are not checked here.
      if (code >= FIRST_CALL_TRANSACTION && code <= LAST_CALL_TRANSACTION) {
         data.enforceInterface("com.renlano.client.android.services.action.aidl.EverydayBonusListener");
      }

      IEverydayBonusInfo temp;
      if (code == INTERFACE_TRANSACTION) {
         reply.writeString("com.renlano.client.android.services.action.aidl.EverydayBonusListener");
         return true;
      } else {
         switch (code) {
            case 1:
               // The sender writes an int flag first: non-zero means a parcelled bonus info
               // follows, and zero means the listener receives null.
               temp = 0 != data.readInt() ? IEverydayBonusInfo.CREATOR.createFromParcel(data) : null;
               this.onBonusInfoChanged(temp);
               reply.writeNoException();
               return true;
            case 2:
               temp = 0 != data.readInt() ? IEverydayBonusInfo.CREATOR.createFromParcel(data) : null;
               this.onBonusInfoReceived(temp);
               reply.writeNoException();
               return true;
            case 3:
               this.onBonusStateUpdated();
               reply.writeNoException();
               return true;
            // Codes other than 1 to 3 fall back to Binder's default handling.
            default:
               return super.onTransact(code, data, reply, flags);
         }
      }
   }
}
