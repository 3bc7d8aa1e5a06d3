/*
 * Binder callback interface for connection changes and operation results; each call may fail with
 * RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.renlano.client.android.services.gameservice.IOperationResult;

public interface QuickGameJoinResultListener extends IInterface {
    void onConnectionChanged(boolean connected) throws RemoteException;

    void onOperationResult(IOperationResult result) throws RemoteException;
}
