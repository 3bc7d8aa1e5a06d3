/*
 * Binder interface with one callback that delivers a purchase event and may throw RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.renlano.client.android.services.payment.IPurchaseEvent;

public interface PurchaseEventCallback extends IInterface {
    public void onPurchaseEvent(IPurchaseEvent purchaseEvent) throws RemoteException;
}
