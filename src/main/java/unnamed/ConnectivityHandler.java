/*
 * Reads the network state from ConnectivityManager into an Integer bit mask and passes new states
 * to the base tracker's setState. startTracking registers the receiver for CONNECTIVITY_ACTION and
 * stopTracking unregisters it. handleChange is the entry point for a freshly read state. Because
 * the state is a boxed Integer, setState's equals check drops broadcasts that leave all three bits
 * unchanged.
 */
package unnamed;

import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Tracks the network state for scheduled work from the connectivity broadcast. The state is a
 * bit set: CONNECTED, METERED and NOT_ROAMING, so equal states compare equal and listeners hear
 * only real changes.
 */
public final class ConnectivityHandler extends ConstraintStateTracker {
    public static final int CONNECTED = 1;
    public static final int METERED = 2;
    public static final int NOT_ROAMING = 4;

    public final ConnectivityManager connectivityManager;
    public final BroadcastHandler receiver = new BroadcastHandler(this, 7);

    public ConnectivityHandler(Context context, BackgroundTaskRunner taskExecutor) {
        super(context, taskExecutor);
        // If getSystemService returns null, readState reports 0, because each check in it first
        // tests connectivityManager for null.
        this.connectivityManager = (ConnectivityManager) this.appContext.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    /** The state as the system reports it now. */
    public Object currentState() {
        return readState();
    }

    /** Takes a state read after a connectivity broadcast; listeners hear of it if it changed. */
    public void handleChange(Object state) {
        setState(state);
    }

    @Override
    public Object readState() {
        // Example: connected, unmetered and not roaming gives 1 | 4 = 5. With no active network
        // the result is 0, since NOT_ROAMING needs a NetworkInfo.
        int state = 0;
        NetworkInfo info = connectivityManager == null ? null : connectivityManager.getActiveNetworkInfo();
        if (info != null && info.isConnected()) {
            state |= CONNECTED;
        }
        // Metered is read from the manager rather than from info, so it can be set even when info
        // is null.
        if (connectivityManager != null && connectivityManager.isActiveNetworkMetered()) {
            state |= METERED;
        }
        if (info != null && !info.isRoaming()) {
            state |= NOT_ROAMING;
        }
        // Boxing lets setState compare states by equals rather than by identity.
        return Integer.valueOf(state);
    }

    @Override
    public void startTracking() {
        appContext.registerReceiver(receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    @Override
    public void stopTracking() {
        try {
            appContext.unregisterReceiver(receiver);
        } catch (IllegalArgumentException notRegistered) {
            // Stopping before the receiver was registered leaves nothing to undo.
        }
    }
}
