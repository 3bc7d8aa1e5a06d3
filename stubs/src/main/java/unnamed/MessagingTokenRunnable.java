// Stand-in for Firebase Messaging: token work run on the messaging executor; no token is ever issued.
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.messaging.FirebaseMessaging;

import java.io.IOException;

/** Mode 0 fetches the push token, mode 1 deletes it; the outcome goes to the task source. */
public final class MessagingTokenRunnable implements Runnable {
    public final FirebaseMessaging messaging;
    public final TaskCompletionSource result;
    public final int mode;

    public MessagingTokenRunnable(FirebaseMessaging messaging, TaskCompletionSource result, int mode) {
        this.messaging = messaging;
        this.result = result;
        this.mode = mode;
    }

    @Override
    public void run() {
        if (mode == 0) {
            // There is no push service here: the fetch fails the way it does without Play services.
            result.trySetException(new IOException("SERVICE_NOT_AVAILABLE"));
        } else {
            // No token is held, so deleting it is done at once.
            result.trySetResult(null);
        }
    }
}
