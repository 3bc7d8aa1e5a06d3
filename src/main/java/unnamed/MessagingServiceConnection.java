/*
 * Wraps the synchronous start of the messaging service in a Task, so callers can chain on it.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * The one connection the app uses to hand push intents to its own messaging service; the task
 * completes once the service has taken the intent, or fails with the reason it could not.
 */
public final class MessagingServiceConnection {
    public final Context context;

    public MessagingServiceConnection(Context context) {
        // The application context is kept because it lives as long as the process; the given
        // context is the fallback when it is null.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public Task<Void> sendIntent(Intent intent) {
        TaskCompletionSource<Void> result = new TaskCompletionSource<>();
        // The start call returns before the task is handed out, so the task is always already
        // complete.
        int code = ServiceStarter.getInstance().startMessagingService(context, intent);
        if (code == ServiceStarter.SUCCESS) {
            result.setResult(null);
        } else {
            result.setException(new IllegalStateException("Messaging service not started: " + code));
        }
        return result.getTask();
    }
}
