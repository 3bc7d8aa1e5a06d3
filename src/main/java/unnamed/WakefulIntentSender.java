/*
 * Acquires a partial wake lock, sends the intent through the connection, and releases the lock
 * from the completion listener of the returned task. If no power service is returned, the intent
 * is sent without a lock.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;

/**
 * Sends a push intent to the messaging service while holding a wake lock, so the device does not
 * sleep before the service has taken it. The lock is released when the send completes, or after
 * one minute at the latest.
 */
public final class WakefulIntentSender {
    public static final long WAKE_LOCK_TIMEOUT_MS = 60_000L;

    private WakefulIntentSender() {
    }

    public static void send(Context context, MessagingServiceConnection connection, Intent intent) {
        PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        PowerManager.WakeLock wakeLock = null;
        if (powerManager != null) {
            wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "wake:com.google.firebase.iid.WakeLockHolder");
            // Not reference counted, so the single release frees the lock.
            wakeLock.setReferenceCounted(false);
            // The timeout frees the lock by itself if the send never completes.
            wakeLock.acquire(WAKE_LOCK_TIMEOUT_MS);
        }
        final PowerManager.WakeLock held = wakeLock;
        connection.sendIntent(intent).addOnCompleteListener(task -> {
            // The timeout may already have freed the lock, so release runs only while it is still
            // held.
            if (held != null && held.isHeld()) {
                held.release();
            }
        });
    }
}
