package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.renlano.client.android.services.action.IGiftInfo;

/**
 * Binder callback interface for gift info (aidl GiftInfoListener); GiftInfoListenerStub decodes
 * its transactions 1 to 3 in this order. Every call may fail with RemoteException across
 * processes.
 */
public interface GiftInfoListener extends IInterface {
    /**
     * The current gift info; null when the service has none.
     */
    void onGiftInfo(IGiftInfo giftInfo) throws RemoteException;

    /**
     * Gift info together with whether the gift can be taken now.
     */
    void postGiftInfo(IGiftInfo giftInfo, boolean ready) throws RemoteException;

    /**
     * The service holds no gift info.
     */
    void onEmpty() throws RemoteException;
}
