/*
 * Receives bonus-info callbacks as Binder transactions and hands them to the activity's UI thread.
 * onTransact reads a typed list of IRoyalMegaBonusInfo for codes 1 and 2 and calls onInfosReceived
 * or onInfosUpdated. Each of those posts an InfosTask, with variant 1 or 0, through runOnUiThread.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.renlano.client.android.app.activities.SuperJackpotActivity;
import com.renlano.client.android.services.action.IRoyalMegaBonusInfo;

import java.util.ArrayList;

public final class RoyalMegaBonusListenerStub extends Binder implements TableListener {
    public final SuperJackpotActivity activity;

    public RoyalMegaBonusListenerStub(SuperJackpotActivity superJackpotActivity) {
        this.activity = superJackpotActivity;
        // Registering the descriptor lets queryLocalInterface with the same string return this
        // object to callers in the same process.
        attachInterface(this, "com.renlano.client.android.services.action.aidl.RoyalMegaBonusInfosListener");
    }

    @Override
    public final void onInfosUpdated(ArrayList list) {
        activity.runOnUiThread(new InfosTask(this, list, 0));
    }

    @Override // android.os.IInterface
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final void onInfosReceived(ArrayList list) {
        activity.runOnUiThread(new InfosTask(this, list, 1));
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes 1 to 16777215 must start with the matching interface token; otherwise
        // enforceInterface throws SecurityException.
        if (code >= 1 && code <= 16777215) {
            data.enforceInterface("com.renlano.client.android.services.action.aidl.RoyalMegaBonusInfosListener");
        }
        // This code is answered with the descriptor alone and returns before writeNoException is
        // reached.
        if (code == 1598968902) {
            reply.writeString("com.renlano.client.android.services.action.aidl.RoyalMegaBonusInfosListener");
            return true;
        }
        switch (code) {
            case 1:
                onInfosReceived(data.createTypedArrayList(IRoyalMegaBonusInfo.CREATOR));
                break;
            case 2:
                onInfosUpdated(data.createTypedArrayList(IRoyalMegaBonusInfo.CREATOR));
                break;
            case 3:
                // Acknowledged without invoking a callback
                break;
            default:
                return super.onTransact(code, data, reply, flags);
        }
        // Written for codes 1 to 3, so the reply carries a success status.
        reply.writeNoException();
        return true;
    }

    @Override
    public final void onCleared() {
    }
}
