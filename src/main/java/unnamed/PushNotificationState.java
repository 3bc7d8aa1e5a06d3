/*
 * Process-wide push state held in static volatile fields, read and written from any thread.
 * updateSubscription picks the token to send on the caller's thread and hands the network call to
 * a single worker. The sends therefore run one at a time, in the order they were asked for.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Whether this device gets push messages, as the server knows it: status 2 when they are allowed
 * (privacy consent and, from Android 13, the notification permission), 3 when not, 0 before the
 * first check. While suspended a new status is kept but not sent.
 */
public final class PushNotificationState {
    public static volatile int status;
    public static volatile boolean suspended;
    /** The push token of this device; null while the messaging service gave none. */
    public static volatile String token;
    public static final ExecutorService executor = Executors.newSingleThreadExecutor(new NamedThreadFactory("PushNotificationState", 1));

    private PushNotificationState() {
    }

    /**
     * Sends the device's push token to the profile service when push is allowed, or an empty
     * token, which ends the subscription, when it is not; off the caller's thread. Without a token
     * there is nothing to subscribe.
     */
    public static void updateSubscription(Context context, UserProfileStub service, boolean enabled) {
        // The token is read here, so a token that changes after this call does not alter a send
        // already queued.
        final String value = enabled ? token : "";
        if (value == null) {
            return;
        }
        executor.execute(() -> {
            // A refused send is only logged; nothing is retried and status is not changed here.
            if (!service.sendPushToken(value)) {
                Log.w("PushNotificationState", "The push subscription was not changed");
            }
        });
    }
}
