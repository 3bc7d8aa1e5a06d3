/*
 * Receives a result over Binder and hands it to a ResultReceiver. onTransact unpacks the call's
 * result code and optional Bundle and forwards them through onReceiveResult.
 */
package unnamed;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import android.support.v4.os.ResultReceiver;

public final class ResultReceiverBinder extends Binder implements ResultCallback {

    public static final int VERSION;

    static {
        VERSION = 0;
    }

    public final ResultReceiver receiver;

    public ResultReceiverBinder(final ResultReceiver receiver) {
        this.receiver = receiver;
        // Registering itself under DESCRIPTOR lets callers in the same process get this object
        // back instead of a proxy.
        this.attachInterface(this, DESCRIPTOR);
    }

    @Override
    public final void onReceiveResult(int resultCode, Bundle resultData) {
        receiver.a(resultCode, resultData);
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Call codes must carry the matching interface token; otherwise enforceInterface throws
        // SecurityException.
        if (code >= FIRST_CALL_TRANSACTION && code <= LAST_CALL_TRANSACTION) {
            data.enforceInterface(DESCRIPTOR);
        }
        if (code == INTERFACE_TRANSACTION) {
            reply.writeString(DESCRIPTOR);
            return true;
        }
        if (code != FIRST_CALL_TRANSACTION) {
            return super.onTransact(code, data, reply, flags);
        }
        final int resultCode = data.readInt();
        final Bundle resultData;
        // A nonzero int signals that a Bundle follows in the parcel; zero means the result data is
        // null.
        if (data.readInt() != 0) {
            resultData = Bundle.CREATOR.createFromParcel(data);
        } else {
            resultData = null;
        }
        onReceiveResult(resultCode, resultData);
        return true;
    }
}
