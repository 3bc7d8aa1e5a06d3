/*
 * Logs the end of push-intent handling and does nothing else; it holds no state.
 */
package unnamed;

import android.content.Intent;
import android.util.Log;

/**
 * Marks the handling of a push intent as finished (TaskCallbackHolder kind 22). The wake lock
 * taken for it is released by WakefulIntentSender when the send completes, so only the end is
 * noted here.
 */
public final class IntentCompletion {
    private IntentCompletion() {
    }

    public static void complete(Intent intent) {
        // The intent must not be null; a null action is printed as "null".
        Log.d("IntentCompletion", "Finished handling " + intent.getAction());
    }
}
