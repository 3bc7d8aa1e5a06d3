/*
 * A binder interface that a screen implements so the service can offer it each dialog before
 * posting a notification. Each call carries the fragment class name, its arguments, title,
 * message, flags and a timeout, and can fail with RemoteException when the remote side has gone
 * away.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Binder callback of a screen that can show the app service's dialogs itself while it is in
 * front: the notification controller offers each dialog to the interceptors first, and the one
 * that returns true has shown it (by the fragment class name and its arguments), so no
 * notification is needed.
 */
public interface DialogInterceptor extends IInterface {
    boolean intercept(String fragmentClassName, Bundle params, CharSequence title, CharSequence message,
                      int flags, long timeout) throws RemoteException;
}
