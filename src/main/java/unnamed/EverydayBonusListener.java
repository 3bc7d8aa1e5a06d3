/*
 * A remote-callable listener for everyday bonus events; it extends IInterface, so each callback
 * may throw RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.renlano.client.android.services.action.IEverydayBonusInfo;

public interface EverydayBonusListener extends IInterface {
    void onBonusInfoReceived(IEverydayBonusInfo info) throws RemoteException;
    void onBonusStateUpdated() throws RemoteException;
    void onBonusInfoChanged(IEverydayBonusInfo info) throws RemoteException;
}
