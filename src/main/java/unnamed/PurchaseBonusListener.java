/*
 * In-process Binder stub for the double bonus listener: onTransact unpacks the three calls, and
 * each call funnels into setCounts, which posts the work to the activity's UI thread, so the
 * binder thread never touches the views. onReset is the same as reporting zero of zero.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.renlano.client.android.app.activities.ShellActivity;

/**
 * Double bonus listener of the lobby. The action service reports the number of purchases that
 * get a double bonus and how many of them the player has received; the lobby's cashier hint is
 * refreshed on the UI thread after each report.
 */
public final class PurchaseBonusListener extends Binder implements PurchaseDoubleBonusInfoListener {
    public static final String DESCRIPTOR = "com.renlano.client.android.services.action.aidl.PurchaseDoubleBonusInfoListener";

    public final ShellActivity activity;
    public int totalBonusCount;
    public int receivedBonusCount;
    /**
     * True while both counts are Integer.MAX_VALUE: a premium account gets the double bonus on
     * every purchase, so the lobby shows no count.
     */
    public boolean doubleBonusUsed;

    public PurchaseBonusListener(ShellActivity activity) {
        this.activity = activity;
        // Registers itself for DESCRIPTOR, so queryLocalInterface with that descriptor returns
        // this object instead of a proxy.
        attachInterface(this, DESCRIPTOR);
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    /**
     * The counts when the listener is added.
     */
    @Override
    public final void onNotifyChanged(int totalCount, int receivedCount) {
        setCounts(totalCount, receivedCount);
    }

    /**
     * The counts after a change.
     */
    @Override
    public final void onOffsetChanged(int totalCount, int receivedCount) {
        setCounts(totalCount, receivedCount);
    }

    /**
     * The listener was removed, or the offer ended; no bonus is offered any more.
     */
    @Override
    public final void onReset() {
        setCounts(0, 0);
    }

    public final void setCounts(int totalCount, int receivedCount) {
        // MultiTask kind 4 stores the counts on the UI thread and redraws the lobby's hint.
        this.activity.runOnUiThread(new MultiTask(totalCount, receivedCount, 4, this));
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code == INTERFACE_TRANSACTION) {
            reply.writeString(DESCRIPTOR);
            return true;
        }
        // Only the first three call codes are handled here; every other code goes to Binder's
        // default handling.
        if (code < FIRST_CALL_TRANSACTION || code > FIRST_CALL_TRANSACTION + 2) {
            return super.onTransact(code, data, reply, flags);
        }
        // Throws SecurityException when the parcel's interface token is not DESCRIPTOR.
        data.enforceInterface(DESCRIPTOR);
        // Codes 1 and 2 carry the two counts, code 3 none.
        switch (code - FIRST_CALL_TRANSACTION) {
            case 0:
                // The total is read before the received count, matching the call's argument order.
                onNotifyChanged(data.readInt(), data.readInt());
                break;
            case 1:
                onOffsetChanged(data.readInt(), data.readInt());
                break;
            // Offset 2, that is code FIRST_CALL_TRANSACTION + 2, is the reset; code 2, for
            // example, is offset 1 and goes to onOffsetChanged.
            default:
                onReset();
                break;
        }
        // Written so that the reply parcel starts with the no-exception header the caller reads
        // first.
        reply.writeNoException();
        return true;
    }
}
