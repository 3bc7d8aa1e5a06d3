/*
 * Pairs a message intent with a TaskCompletionSource, so the sender can wait on its task for the
 * intent to be dealt with.
 */
package unnamed;

import android.content.Intent;

import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * A message intent handed to the messaging service; resultSource completes when the service has
 * dealt with it, or on a timeout (TaskRunnable5) so the sender is not kept waiting.
 */
public final class IntentProcessingTask {
    public final Intent intent;
    /**
     * Created with the object, one per intent; its Task carries no value, only completion or
     * failure.
     */
    public final TaskCompletionSource<Void> resultSource = new TaskCompletionSource<>();

    public IntentProcessingTask(Intent intent) {
        this.intent = intent;
    }
}
