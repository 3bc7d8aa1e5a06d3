/*
 * Receives gift info callbacks either as direct calls or as incoming Binder transactions, which
 * onTransact decodes into the same methods. Every path ends in postGiftInfo: it stores the info
 * and the ready flag, then posts updateGiftsButton to the UI thread, which sets the gifts view's
 * activated state from giftReady. giftInfo and giftReady are written on the calling thread and
 * read later on the UI thread.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import android.view.View;

import com.renlano.client.android.app.activities.ShellActivity;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.action.IGiftInfo;

/**
 * Gift info listener of the lobby: the gifts button is shown activated while a gift can be taken.
 * Calls come from the action service on its thread and are handed to the UI thread.
 */
public final class ConnectionStateListener extends Binder implements GiftInfoListener {
    public static final String DESCRIPTOR = "com.renlano.client.android.services.action.aidl.GiftInfoListener";

    public final ShellActivity activity;
    public IGiftInfo giftInfo;
    public boolean giftReady;

    public ConnectionStateListener(ShellActivity activity) {
        this.activity = activity;
        // Registering this object under DESCRIPTOR lets a caller in the same process get this
        // instance from queryLocalInterface instead of a proxy.
        attachInterface(this, DESCRIPTOR);
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final void onGiftInfo(IGiftInfo giftInfo) {
        // Gift info without a ready flag never counts as ready, so the button is shown inactive.
        postGiftInfo(giftInfo, false);
    }

    @Override
    public final void postGiftInfo(IGiftInfo giftInfo, boolean ready) {
        this.giftInfo = giftInfo;
        // A null info forces false even when ready is true: postGiftInfo(null, true) leaves the
        // button inactive.
        this.giftReady = giftInfo != null && ready;
        // Views may only be touched on the UI thread. The runnable reads the fields when it runs,
        // so two quick posts both show the latest values.
        this.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                updateGiftsButton();
            }
        });
    }

    @Override
    public final void onEmpty() {
        // Clearing is handled as null info, which deactivates the button.
        postGiftInfo(null, false);
    }

    public final void updateGiftsButton() {
        View gifts = this.activity.findViewById(R.id.gifts);
        // findViewById gives null when the current layout has no gifts view, and then nothing
        // changes.
        if (gifts != null) {
            gifts.setActivated(this.giftReady);
        }
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // The interface query is answered with the descriptor before any token check.
        if (code == INTERFACE_TRANSACTION) {
            reply.writeString(DESCRIPTOR);
            return true;
        }
        // Codes outside FIRST_CALL_TRANSACTION to FIRST_CALL_TRANSACTION + 2 fall back to Binder's
        // default handling.
        if (code < FIRST_CALL_TRANSACTION || code > FIRST_CALL_TRANSACTION + 2) {
            return super.onTransact(code, data, reply, flags);
        }
        // This reads the interface token the caller wrote and throws SecurityException on a
        // mismatch, so it must come before any field is read.
        data.enforceInterface(DESCRIPTOR);
        // Codes 1 to 3 match GiftInfoListenerStub: gift info, gift info with ready flag, empty.
        IGiftInfo info = null;
        switch (code - FIRST_CALL_TRANSACTION) {
            case 0:
                // A leading int of 0 marks a null info. A non-zero int means a parcelled IGiftInfo
                // follows.
                if (data.readInt() != 0) {
                    info = IGiftInfo.CREATOR.createFromParcel(data);
                }
                onGiftInfo(info);
                break;
            case 1:
                if (data.readInt() != 0) {
                    info = IGiftInfo.CREATOR.createFromParcel(data);
                }
                // The ready flag is read after the info, so the writer must send the presence int,
                // then the info, then the flag int.
                postGiftInfo(info, data.readInt() != 0);
                break;
            default:
                onEmpty();
                break;
        }
        // An empty exception header tells the caller that the call succeeded. It is written for
        // all three codes.
        reply.writeNoException();
        return true;
    }
}
