/*
 * Binder-side receiver for a spectators list listener interface. onTransact unmarshals each
 * incoming call by its code and hands it to a listener method, which posts a runnable to the
 * handler, so the work runs on that handler's thread rather than the binder thread. Code 3 answers
 * synchronously with the revision field, the same value getTableId returns. The handler must be
 * set before the first transaction arrives.
 */
package unnamed;

import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.renlano.client.android.services.gameservice.IPlayerInfo;

import java.util.ArrayList;

public final class SpectatorsListListenerStub extends Binder implements ServiceCallback {
    public MemberListHolder callback;
    public Handler handler;
    public long revision;

    @Override // android.os.IInterface
    public final IBinder asBinder() {
        return this;
    }

    @Override // android.os.Binder
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes 1 to 16777215 are the user call range, so every interface call must carry the
        // matching descriptor; the system descriptor query below is exempt.
        if (code >= 1 && code <= 16777215) {
            data.enforceInterface("com.renlano.client.android.services.gameservice.aidl.SpectatorsListListener");
        }
        // Interface descriptor query
        if (code == 1598968902) {
            reply.writeString("com.renlano.client.android.services.gameservice.aidl.SpectatorsListListener");
            return true;
        } else if (code == 1) {
            onSpectatorsUpdated(data.createTypedArrayList(IPlayerInfo.CREATOR));
            reply.writeNoException();
            return true;
        } else if (code != 2) {
            if (code == 3) {
                long revision = this.revision;
                reply.writeNoException();
                reply.writeLong(revision);
                return true;
            } else if (code == 4) {
                // A leading int marks presence: 0 means null, and any other value means a
                // parcelled player follows.
                onSpectatorRemoved(data.readInt() != 0 ? IPlayerInfo.CREATOR.createFromParcel(data) : null);
                reply.writeNoException();
                return true;
            } else if (code == 5) {
                onSpectatorAdded(data.readInt() != 0 ? IPlayerInfo.CREATOR.createFromParcel(data) : null);
                reply.writeNoException();
                return true;
            } else {
                // Unknown codes go to Binder's default handling.
                return super.onTransact(code, data, reply, flags);
            }
        } else {
            // Code 2 carries no arguments and resets the list.
            onSpectatorsReset();
            reply.writeNoException();
            return true;
        }
    }

    @Override
    public final void onSpectatorsUpdated(ArrayList spectators) {
        this.handler.post(new MultiTaskRunnable(this, spectators, false, 11));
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
    public final void onSpectatorAdded(IPlayerInfo player) {
        this.handler.post(new SpectatorRunnable(this, player, 1));
    }

    @Override
    public final void onSpectatorRemoved(IPlayerInfo player) {
        this.handler.post(new SpectatorRunnable(this, player, 0));
    }
}
