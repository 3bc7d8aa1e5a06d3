/*
 * Runs after the start attempt as a Task continuation. It passes the task on unchanged, or sends
 * the intent through ChatInputController.dispatchMessage and answers with 403 in place of the
 * illegal-state code.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Follows the attempt to start the messaging service: when the platform did not let a background
 * app start it, the intent goes through the service connection instead and the result is 403.
 * Every other result is passed on as it is.
 */
public final class IntentContinuation implements Continuation<Integer, Task<Integer>> {
    public static final int RESULT_SENT_BY_CONNECTION = 403;

    public final boolean useSyncMethod;
    public final Context context;
    public final Intent intent;

    public IntentContinuation(boolean useSyncMethod, Context context, Intent intent) {
        this.useSyncMethod = useSyncMethod;
        this.context = context;
        this.intent = intent;
    }

    @Override
    public Task<Integer> then(Task<Integer> task) {
        // Failed tasks are returned as they are, so their exception reaches the caller. The result
        // is read only after a success check, since getResult on a failed task throws.
        if (!task.isSuccessful() || task.getResult() != ServiceStarter.ERROR_ILLEGAL_STATE_EXCEPTION) {
            return task;
        }
        // Runnable::run runs the continuation on whatever thread completes the dispatch. The
        // lambda ignores its task, so the answer is 403 even when the dispatch itself fails.
        return ChatInputController.dispatchMessage(context, intent, useSyncMethod)
                .continueWith(Runnable::run, done -> RESULT_SENT_BY_CONNECTION);
    }
}
