/*
 * Binder callback interface for three notifications: an element change, an offset change, and a
 * reset.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface PurchaseDoubleBonusInfoListener extends IInterface
{
    void onNotifyChanged(int notifyChangeElementIndex, int kind) throws RemoteException;
    void onOffsetChanged(int offset, int unexpectedOffset) throws RemoteException;
    void onReset() throws RemoteException;
}
