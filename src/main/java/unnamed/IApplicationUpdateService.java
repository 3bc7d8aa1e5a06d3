/*
 * Binder-style interface with one remote call that returns the application update response;
 * callers must handle RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.renlano.client.android.services.applicationupdate.IApplicationUpdateResponse;

public interface IApplicationUpdateService extends IInterface {
    IApplicationUpdateResponse getApplicationUpdateResponse() throws RemoteException;
}
