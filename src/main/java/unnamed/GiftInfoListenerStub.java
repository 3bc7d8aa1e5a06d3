/*
 * Receives gift-info updates as a binder stub, either through direct in-process calls or from
 * another process through onTransact. All three entry points end in postGiftInfo, which posts a
 * DeferredCall to the main looper, so handling happens on the UI thread in posting order whatever
 * binder thread delivered it. attachService hands the stored curGiftInfo and ready state to a
 * newly attached service.
 */
package unnamed;

import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;

import com.renlano.client.android.services.action.IGiftInfo;

public final class GiftInfoListenerStub extends Binder implements GiftInfoListener {

    /**
     * Codes follow declaration order from FIRST_CALL_TRANSACTION, and the calling side must use
     * the same numbering and argument layout or a call lands in the wrong case.
     */
    private static final int TRANSACTION_onGiftInfo = FIRST_CALL_TRANSACTION;
    private static final int TRANSACTION_postGiftInfo = FIRST_CALL_TRANSACTION + 1;
    private static final int TRANSACTION_onEmpty = FIRST_CALL_TRANSACTION + 2;

    public final Handler mainHandler;
    public GiftInfoService service;
    public IGiftInfo curGiftInfo;
    public boolean ready;

    public GiftInfoListenerStub() {
        // Registering under this descriptor lets a same-process queryLocalInterface return this
        // object directly. The same string is enforced and returned in onTransact.
        attachInterface(this, "com.renlano.client.android.services.action.aidl.GiftInfoListener");
        mainHandler = new Handler(Looper.getMainLooper());
    }

    @Override
    public final void onGiftInfo(IGiftInfo giftInfo) {
        postGiftInfo(giftInfo, false);
    }

    @Override
    public final void postGiftInfo(IGiftInfo giftInfo, boolean ready) {
        mainHandler.post(new DeferredCall(this, giftInfo, ready, 2));
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    /**
     * service must be non-null. It first receives the current gift info and then exactly one of
     * onGiftReady or onGiftInProgress, chosen by ready.
     */
    public final void attachService(GiftInfoService service) {
        this.service = service;
        service.onGiftInfoChanged(curGiftInfo);
        if (ready) {
            this.service.onGiftReady();
        } else {
            this.service.onGiftInProgress();
        }
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Only user call codes are checked; system codes such as INTERFACE_TRANSACTION skip the
        // check. A descriptor mismatch makes enforceInterface throw a SecurityException.
        if (code >= FIRST_CALL_TRANSACTION && code <= LAST_CALL_TRANSACTION) {
            data.enforceInterface("com.renlano.client.android.services.action.aidl.GiftInfoListener");
        }
        IGiftInfo _arg0 = null;
        boolean _arg1 = false;
        switch (code) {
            case TRANSACTION_onGiftInfo:
                // A leading int tells whether a parcelable follows. Zero means the gift info is
                // null and nothing more is read for it.
                if (data.readInt() != 0) {
                    _arg0 = IGiftInfo.CREATOR.createFromParcel(data);
                }
                postGiftInfo(_arg0, false);
                reply.writeNoException();
                return true;

            case TRANSACTION_postGiftInfo:
                if (data.readInt() != 0) {
                    _arg0 = IGiftInfo.CREATOR.createFromParcel(data);
                }
                // The boolean travels as an int, and any nonzero value means true.
                _arg1 = data.readInt() != 0;
                postGiftInfo(_arg0, _arg1);
                reply.writeNoException();
                return true;

            case TRANSACTION_onEmpty:
                onEmpty();
                reply.writeNoException();
                return true;

            case INTERFACE_TRANSACTION:
                reply.writeString("com.renlano.client.android.services.action.aidl.GiftInfoListener");
                return true;

            default:
                return super.onTransact(code, data, reply, flags);
        }
    }

    @Override
    public final void onEmpty() {
        // An empty notice travels the same path as a null gift with ready false.
        postGiftInfo(null, false);
    }
}
