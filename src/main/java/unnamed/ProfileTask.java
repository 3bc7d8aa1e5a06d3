/*
 * Runnable that dispatches on kind: 0 runs the static account sync on the manager, and any other
 * value sends the current language through the service binder.
 */
package unnamed;

import android.os.RemoteException;
import android.util.Log;

/**
 * Work of the user profile service that runs on its worker thread: kind 0 brings the account and
 * the user's settings in line with the server once the connection is up; kind 1 sends a changed
 * language.
 */
public final class ProfileTask implements Runnable {
    public final AccountProfileManager manager;
    public final int kind;

    public ProfileTask(AccountProfileManager manager, int kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (kind == 0) {
            AccountProfileManager.syncAccountState(manager);
            return;
        }
        // The binder is cast to the settings interface, and the language is read from the user
        // info when the task runs, not when it was made.
        try {
            ((ProfileServiceBinder) manager.getBinder()).updateLocale(manager.getUserInfo().getLanguageCode());
        } catch (RemoteException e) {
            // A failed send is only logged; nothing retries it.
            Log.w("n67", "Can't send the changed locale");
        }
    }
}
