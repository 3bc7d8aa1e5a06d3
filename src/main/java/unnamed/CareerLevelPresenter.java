/*
 * Binder stub for one view and one user: it answers the service's id query with requestId and
 * passes each delivered career to the view's handler. onTransact checks the interface token on
 * call transactions, answers the descriptor query, returns the user id for code 1 and unparcels an
 * optional IUserCareerResponse for code 2 before calling onUserCareer. Through attachInterface,
 * same-process callers get this object itself and call its methods without parceling.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.renlano.client.android.services.usercareer.IUserCareerResponse;
import com.renlano.client.android.views.UserCareerLevelView;

/**
 * Subscription of a UserCareerLevelView to the career of one user (aidl UserCareerInfoHandler).
 * The service calls it on its own thread; the result is handed to the view's thread
 * (MultiTaskRunnable kind 23), where a reply for a user the view no longer shows is dropped.
 * Transaction 1 asks for the user id, 2 delivers the career.
 */
public final class CareerLevelPresenter extends Binder implements UserCareerCallback {
    public static final String DESCRIPTOR = "com.renlano.client.android.services.usercareer.aidl.UserCareerInfoHandler";

    public final UserCareerLevelView view;
    /** The user whose career was asked for. */
    public final long requestId;

    public CareerLevelPresenter(UserCareerLevelView view, long userId) {
        this.view = view;
        this.requestId = userId;
        attachInterface(this, DESCRIPTOR);
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final long getUserId() {
        return requestId;
    }

    @Override
    public final void onUserCareer(IUserCareerResponse response) {
        // Posting moves the result from the service's thread to the view's handler thread before
        // anything touches the view.
        view.handler.post(new MultiTaskRunnable(this, response, false, 23));
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Only call transactions carry the interface token; system codes such as
        // INTERFACE_TRANSACTION lie outside the range and are not checked.
        if (code >= FIRST_CALL_TRANSACTION && code <= LAST_CALL_TRANSACTION) {
            data.enforceInterface(DESCRIPTOR);
        }
        switch (code) {
            case INTERFACE_TRANSACTION:
                reply.writeString(DESCRIPTOR);
                return true;
            case FIRST_CALL_TRANSACTION: {
                long userId = getUserId();
                // writeNoException comes before the result, because the caller reads the exception
                // status first.
                reply.writeNoException();
                reply.writeLong(userId);
                return true;
            }
            // Code 2: the interface's second method.
            case FIRST_CALL_TRANSACTION + 1: {
                // An int flag of 0 stands for no career.
                IUserCareerResponse response = data.readInt() != 0
                        ? IUserCareerResponse.CREATOR.createFromParcel(data) : null;
                onUserCareer(response);
                reply.writeNoException();
                return true;
            }
            default:
                // Codes this stub does not define go to Binder's default handling.
                return super.onTransact(code, data, reply, flags);
        }
    }
}
