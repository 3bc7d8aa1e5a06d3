/*
 * Declares the binder interface for the two custom tabs callbacks that are dispatched as method
 * calls, together with its descriptor.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Binder interface of a custom tabs session callback, as far as it is called through methods:
 * CallbackStub receives the other events straight from the parcel and hands them to its
 * BundleCallbacks.
 */
public interface BundleCallback extends IInterface {
    /**
     * After the replace the descriptor uses dots, and both sides of a transaction must use this
     * same string.
     */
    String DESCRIPTOR = "android$support$customtabs$ICustomTabsCallback".replace('$', '.');

    /** Transaction 5: a message posted by the browser on the session's message channel. */
    void onNotify(String message, Bundle extras) throws RemoteException;

    /** Transaction 4: the session's message channel is ready. */
    void onResult(Bundle extras) throws RemoteException;
}
