/*
 * Wraps a single start of the messaging service as a Callable, so the start can run on an executor
 * and its result code can travel on as a Task result.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import java.util.concurrent.Callable;

/**
 * Work on a push intent run on a background executor. Kind 1 starts the messaging service with
 * it and gives ServiceStarter's result code.
 */
public final class IntentCallable implements Callable<Integer> {
    public final int kind;
    public final Context context;
    public final Intent intent;

    public IntentCallable(int kind, Context context, Intent intent) {
        this.kind = kind;
        this.context = context;
        this.intent = intent;
    }

    @Override
    public Integer call() {
        // The int code is boxed into the Callable's result; IntentContinuation reroutes the intent
        // when this code equals ServiceStarter.ERROR_ILLEGAL_STATE_EXCEPTION.
        return ServiceStarter.getInstance().startMessagingService(context, intent);
    }
}
