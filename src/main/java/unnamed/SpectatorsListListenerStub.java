package unnamed;

import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.renlano.client.android.services.gameservice.IPlayerInfo;

import java.util.ArrayList;

/**
 * Receives spectator-list callbacks over Binder and reposts each one onto the handler's thread, so
 * the callback holder is only touched from that thread.
 */
public final class SpectatorsListListenerStub extends Binder implements ServiceCallback {
    public MemberListHolder callback;
    public Handler handler;
    public long revision;

    @Override // android.os.IInterface
    public final IBinder asBinder() {
        return this;
    }

    @Override // android.os.Binder
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        // Codes from 1 to 16777215 are the user-transaction range; the caller's interface token is
        // checked before any arguments are read.
        if (i >= 1 && i <= 16777215) {
            parcel.enforceInterface("com.renlano.client.android.services.gameservice.aidl.SpectatorsListListener");
        }
        // Interface descriptor query
        if (i == 1598968902) {
            parcel2.writeString("com.renlano.client.android.services.gameservice.aidl.SpectatorsListListener");
            return true;
        } else if (i == 1) {
            onSpectatorsUpdated(parcel.createTypedArrayList(IPlayerInfo.CREATOR));
            parcel2.writeNoException();
            return true;
        } else if (i != 2) {
            if (i == 3) {
                // Code 3 replies with the current revision without posting to the handler, so it
                // is read on the Binder thread.
                long revision = this.revision;
                parcel2.writeNoException();
                parcel2.writeLong(revision);
                return true;
            } else if (i == 4) {
                // A leading int of 0 marks a null player; any other value means a parcelled
                // IPlayerInfo follows.
                onSpectatorRemoved(parcel.readInt() != 0 ? IPlayerInfo.CREATOR.createFromParcel(parcel) : null);
                parcel2.writeNoException();
                return true;
            } else if (i == 5) {
                onSpectatorAdded(parcel.readInt() != 0 ? IPlayerInfo.CREATOR.createFromParcel(parcel) : null);
                parcel2.writeNoException();
                return true;
            } else {
                return super.onTransact(i, parcel, parcel2, i2);
            }
        } else {
            onSpectatorsReset();
            parcel2.writeNoException();
            return true;
        }
    }

    @Override
    public final void onSpectatorsUpdated(ArrayList arrayList) {
        // The incoming Binder call returns once the work is queued, before the list is applied.
        this.handler.post(new MultiTaskRunnable(this, arrayList, false, 11));
    }

    @Override
    public final void onSpectatorsReset() {
        this.handler.post(new DispatchRunnable5(this, 11));
    }

    @Override
    public final long getTableId() {
        return this.revision;
    }

    @Override
    public final void onSpectatorAdded(IPlayerInfo iPlayerInfo) {
        this.handler.post(new SpectatorRunnable(this, iPlayerInfo, 1));
    }

    @Override
    public final void onSpectatorRemoved(IPlayerInfo iPlayerInfo) {
        this.handler.post(new SpectatorRunnable(this, iPlayerInfo, 0));
    }
}
