/*
 * Hands incoming push intents to this app's own messaging service and keeps, once per process, the
 * answer to whether WAKE_LOCK is granted. startMessagingService copies the intent, points the copy
 * at the messaging event action within this package, and turns the outcome of startService into
 * one of the result codes.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

/**
 * Starts the app's messaging service for an incoming push intent, and tells whether the app may
 * hold it awake while it does (binding with a wake lock needs the WAKE_LOCK permission).
 */
public final class ServiceStarter {
    public static final String ACTION_MESSAGING_EVENT = "com.google.firebase.MESSAGING_EVENT";
    /** Results of startMessagingService: started, no service found, not allowed, not allowed now. */
    public static final int SUCCESS = -1;
    public static final int ERROR_NOT_FOUND = 404;
    public static final int ERROR_SECURITY_EXCEPTION = 401;
    public static final int ERROR_ILLEGAL_STATE_EXCEPTION = 402;

    private static ServiceStarter instance;
    /**
     * Null until the first isBindingAllowed call. The Boolean tells "not yet checked" apart from
     * "denied".
     */
    private Boolean hasWakeLockPermission;

    /**
     * Synchronized, so threads racing on the first call still share one instance.
     */
    public static synchronized ServiceStarter getInstance() {
        if (instance == null) {
            instance = new ServiceStarter();
        }
        return instance;
    }

    /** Whether the app holds WAKE_LOCK; asked once and remembered. */
    public synchronized boolean isBindingAllowed(Context context) {
        if (hasWakeLockPermission == null) {
            // The first context given decides the answer for good; later calls ignore their
            // context.
            hasWakeLockPermission = context.checkCallingOrSelfPermission("android.permission.WAKE_LOCK")
                    == PackageManager.PERMISSION_GRANTED;
        }
        return hasWakeLockPermission;
    }

    /**
     * Hands the push intent to the app's messaging service. An app in the background may not
     * start services on newer platforms: that gives ERROR_ILLEGAL_STATE_EXCEPTION, and the caller
     * then binds instead.
     */
    public int startMessagingService(Context context, Intent intent) {
        // Works on a copy, so the caller's intent keeps its own action and package.
        Intent serviceIntent = new Intent(intent);
        serviceIntent.setAction(ACTION_MESSAGING_EVENT);
        // Limits resolution to services of this package, so another app's handler for the same
        // action is never started.
        serviceIntent.setPackage(context.getPackageName());
        try {
            ComponentName started = context.startService(serviceIntent);
            // startService returns null when no service in the package matches the intent.
            return started == null ? ERROR_NOT_FOUND : SUCCESS;
        } catch (SecurityException e) {
            return ERROR_SECURITY_EXCEPTION;
        } catch (IllegalStateException e) {
            return ERROR_ILLEGAL_STATE_EXCEPTION;
        }
    }
}
