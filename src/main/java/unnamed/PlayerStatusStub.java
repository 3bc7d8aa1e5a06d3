/*
 * Serves incoming binder calls under a fixed interface descriptor and turns them into local work.
 * Call 1 replies with the stored user id, call 2 passes an int status to the callback, and call 3
 * only acknowledges. Because the constructor attaches this object as the local interface, callers
 * in the same process get the object itself rather than going through transactions.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class PlayerStatusStub extends Binder implements TableObserver
{
    public final long userId;
    public final PlayerStatusCallback listener;

    public PlayerStatusStub(long userId, PlayerStatusCallback listener)
    {
        attachInterface(this, "com.renlano.client.android.services.gameservice.PlayerStatusListener");
        this.userId = userId;
        this.listener = listener;
    }

    @Override
    public final void onStatus(int statusUpdateEntity) {
        listener.onStatusChanged(statusUpdateEntity);
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final long getUserId() {
        return userId;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException
    {
        // Every user call code must carry the matching interface token, or enforceInterface throws
        // before the call is dispatched.
        if (code >= IBinder.FIRST_CALL_TRANSACTION && code <= IBinder.LAST_CALL_TRANSACTION) {
            data.enforceInterface("com.renlano.client.android.services.gameservice.PlayerStatusListener");
        }
        if (code == IBinder.INTERFACE_TRANSACTION)
        {
            reply.writeString("com.renlano.client.android.services.gameservice.PlayerStatusListener");
            return true;
        }
        if (code != 1)
        {
            if (code != 2)
            {
                if (code != 3) {
                    // Unrecognised codes fall back to Binder's default handling.
                    return super.onTransact(code, data, reply, flags);
                }
                else
                {
                    reply.writeNoException();
                    return true;
                }
            }
            else
            {
                this.onStatus(data.readInt());
                reply.writeNoException();
                return true;
            }
        }
        else
        {
            // The no-exception header must come before the long, so the remote proxy reads them in
            // this order.
            reply.writeNoException();
            reply.writeLong(this.getUserId());
            return true;
        }
    }

    @Override
    public final void onDisconnected() {}
}
