/*
 * Receives special offer calls over Binder and passes each non-null offer on to the dialog.
 * onTransact unpacks a call by its code, reads the optional offer parcel and dispatches it; both
 * offer calls end in show, which posts a task to the dialog instead of touching it on the binder
 * thread.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.renlano.client.android.app.activities.SpecialOfferDialog;
import com.renlano.client.android.services.action.ISpecialOfferInfo;

/**
 * Special offer listener of the special offer dialog (aidl SpecialOfferInfoListener). The action
 * service calls it on its own thread; an offer is handed to the dialog's UI thread (CallbackTask
 * kind 10). Transactions 1 to 3 are addOffer, clearOffers and removeOffer.
 */
public final class SpecialOfferPresenter extends Binder implements SpecialOfferBinder {
    public static final String DESCRIPTOR = "com.renlano.client.android.services.action.aidl.SpecialOfferInfoListener";

    public final SpecialOfferDialog dialog;

    public SpecialOfferPresenter(SpecialOfferDialog dialog) {
        this.dialog = dialog;
        // Registers this object under DESCRIPTOR, so a caller in the same process that asks the
        // binder for this interface gets the object itself rather than a proxy.
        attachInterface(this, DESCRIPTOR);
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    /** The current offer changed; null when there is none. */
    @Override
    public final void addOffer(ISpecialOfferInfo offer) {
        show(offer);
    }

    /** The listener has been taken off the service; the dialog keeps what it shows. */
    @Override
    public final void clearOffers() {
    }

    /** The offer current when the listener joined; null when there is none. */
    @Override
    public final void removeOffer(ISpecialOfferInfo offer) {
        show(offer);
    }

    private void show(ISpecialOfferInfo offer) {
        // Only an offer can be shown; the dialog is not updated for a missing one.
        if (offer != null) {
            // Binder calls arrive on a binder thread, so the offer is posted rather than shown
            // here; the task carries this presenter and the offer.
            dialog.postOnUiThread(new CallbackTask(10, this, offer));
        }
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Only call transactions carry the interface token written by the caller; system codes
        // such as INTERFACE_TRANSACTION are read without it, and a token that doesn't match
        // DESCRIPTOR makes enforceInterface throw.
        if (code >= FIRST_CALL_TRANSACTION && code <= LAST_CALL_TRANSACTION) {
            data.enforceInterface(DESCRIPTOR);
        }
        switch (code) {
            case INTERFACE_TRANSACTION:
                reply.writeString(DESCRIPTOR);
                return true;
            case 1:
                // A leading int of 0 marks a null offer; any other value means an
                // ISpecialOfferInfo parcel follows.
                addOffer(data.readInt() != 0 ? ISpecialOfferInfo.CREATOR.createFromParcel(data) : null);
                // An empty success status is written back so a waiting caller sees the call return
                // without error.
                reply.writeNoException();
                return true;
            case 2:
                clearOffers();
                reply.writeNoException();
                return true;
            case 3:
                removeOffer(data.readInt() != 0 ? ISpecialOfferInfo.CREATOR.createFromParcel(data) : null);
                reply.writeNoException();
                return true;
            default:
                // Unknown codes go to Binder, which handles the remaining system transactions and
                // returns false for the rest.
                return super.onTransact(code, data, reply, flags);
        }
    }
}
