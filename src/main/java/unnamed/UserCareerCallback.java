/*
 * Binder interface for receiving one user's career: the service asks getUserId, then delivers the
 * result through onUserCareer or onResponse.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.renlano.client.android.services.usercareer.IUserCareerResponse;

/**
 * Binder callback of the career service (aidl UserCareerInfoHandler): a screen that waits for the
 * career of one user. The service reads the user id to find or start the load and hands the
 * result back; every call may fail with RemoteException across processes.
 */
public interface UserCareerCallback extends IInterface {
    /** The user whose career is wanted. */
    long getUserId() throws RemoteException;

    /** The loaded career, or null when it could not be loaded. */
    void onUserCareer(IUserCareerResponse response) throws RemoteException;

    /** A career found in the service's cache is handed over the same way as a loaded one. */
    default void onResponse(IUserCareerResponse response) throws RemoteException {
        // Delegates to onUserCareer, so implementations override only that method and both
        // delivery paths reach the same code.
        onUserCareer(response);
    }
}
