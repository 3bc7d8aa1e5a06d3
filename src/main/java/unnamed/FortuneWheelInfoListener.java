package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Binder callback interface of the fortune wheel (aidl FortuneWheelInfoListener): the action
 * service tells a screen when its subscription starts and ends. Every call may fail with
 * RemoteException across processes.
 */
public interface FortuneWheelInfoListener extends IInterface {
    /** The listener has been added to the service's list. */
    void onSubscribed() throws RemoteException;

    /** The listener has been taken off the service's list. */
    void onUnsubscribed() throws RemoteException;
}
