package unnamed;

import android.app.Activity;
import android.view.View;

/**
 * Shared parameters of several flows, each using its own fields:
 * the app service's pending dialogs (service, handler, queue of PendingDialog, the current one);
 * a purchase started from a screen (activity, view, appSettings, and the callback that hears the
 * result, since this object is the purchase task's result consumer);
 * a media load (error, resultCallback, coroutine scope and dispatchers, callback);
 * the GL bindings of the renderer (tmpInts, the scratch array for generated names).
 */
public final class PaymentParams implements ReadyConsumer {
    // pending dialogs
    public Object service;
    public Object handler;
    public Object queue;
    public Object current;

    // purchase from a screen
    public Activity activity;
    public Object callback;
    public View view;
    public AppSettings appSettings;

    // media load
    public Object error;
    public Object resultCallback;
    public Object coroutineScope;
    public Object coroutineDispatchers;

    // GL
    public Object tmpInts = new int[1];

    /** The purchase task has not finished while its screen can still take the result. */
    @Override
    public final boolean isReady() {
        return activity == null || activity.isFinishing();
    }

    /** The purchase task's result goes on to the callback, when it takes results. */
    @Override
    public final void submit(Object result) {
        Object callback = this.callback;
        if (callback instanceof ReadyConsumer && callback != this) {
            ((ReadyConsumer) callback).submit(result);
        }
    }
}
