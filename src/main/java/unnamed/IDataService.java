/*
 * Remote interface that sends a list of items and reads a name; each call may throw
 * RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

public interface IDataService extends IInterface {
    void sendItems(List list) throws RemoteException;
    String getName() throws RemoteException;
}
