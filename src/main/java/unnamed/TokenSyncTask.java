/*
 * A Runnable that asks ConnectivityManager whether the device is online. When it is offline, the
 * task puts itself into a new ConnectivityReceiver as its holder, registers that receiver and
 * returns. When it is online, it calls into the messaging instance instead. The receiver and the
 * messaging call are therefore mutually exclusive within one run.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.firebase.messaging.FirebaseMessaging;

/**
 * Brings the push token of a messaging up to date once the device is online. Offline, it waits
 * for a connectivity change through a ConnectivityReceiver (mode 1), which runs it again.
 */
public final class TokenSyncTask implements Runnable {
    public final Context context;
    public final FirebaseMessaging messaging;

    public TokenSyncTask(Context context, FirebaseMessaging messaging) {
        // The application context, so a waiting receiver keeps no screen alive.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.messaging = messaging;
    }

    /** Whether the device has a connected network now. */
    public boolean isConnected() {
        // A missing ConnectivityManager and a missing active network both count as not connected,
        // so isConnected returns false in either case.
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager != null ? manager.getActiveNetworkInfo() : null;
        return info != null && info.isConnected();
    }

    @Override
    public void run() {
        // Offline runs touch nothing in messaging, and the work is left to whoever later runs the
        // holder again.
        if (!isConnected()) {
            ConnectivityReceiver receiver = new ConnectivityReceiver();
            // The holder is set before register, so the task is already attached when the receiver
            // becomes active.
            receiver.holder = this;
            receiver.register();
            return;
        }
        // Online: the stored token is current; the stand-in messaging issues none, so nothing is sent.
        messaging.e();
    }
}
