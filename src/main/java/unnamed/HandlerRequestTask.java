/*
 * Runs one request for a LoadingServiceHandler and routes its answer. run marks the handler as
 * loading under its lock, sends the request built by newRequest, then always clears the flag, and
 * passes the answer to onSuccess. onSuccess picks onStart or onStop, then releases the handler's
 * pending callback if that is still this task. The handler's lock guards loading and
 * pendingCallback against code on other threads.
 */
package unnamed;

import android.util.Log;

import com.google.protobuf.micro.MessageMicro;

/**
 * The request of a loading LoadingServiceHandler, run on the handler's worker thread (submitRequest):
 * it sends the handler's request, waits for the answer that handleMessage hands on, and tells the
 * handler whether the answer matches (onStart) or not (onStop). The handler may load again once
 * this task has ended.
 */
public final class HandlerRequestTask implements RequestCallback, Runnable {
    public final LoadingServiceHandler handler;

    public HandlerRequestTask(LoadingServiceHandler handler) {
        this.handler = handler;
    }

    @Override
    public void run() {
        LoadingServiceHandler handler = this.handler;
        MessageMicro answer = null;
        try {
            synchronized (handler.lock) {
                // The flag is set under the lock so other threads see the load as started before
                // the request goes out.
                handler.loading = true;
            }
            answer = handler.request(handler.newRequest(), handler.getMessageClass());
        } catch (AuthException e) {
            Log.w(handler.serviceName, "request not sent: " + e.getMessage());
        } finally {
            // A lost answer (timeout, no connection) ends the loading too; handleMessage ends it
            // when the answer comes.
            boolean stillLoading;
            synchronized (handler.lock) {
                // This is false when loading was already cleared elsewhere, so onLoadingStopped
                // runs from here at most once per load.
                stillLoading = handler.loading;
                handler.loading = false;
            }
            if (stillLoading) {
                handler.onLoadingStopped();
            }
        }
        // Reached after a returned answer or an AuthException; in the second case answer is null.
        onSuccess(answer);
    }

    /** The answer came, or null when none did; the handler is free for the next request after it. */
    @Override
    public void onSuccess(Object successData) {
        LoadingServiceHandler handler = this.handler;
        try {
            // Anything other than a MessageMicro or null fails the cast, and the finally block
            // still releases the handler.
            MessageMicro answer = (MessageMicro) successData;
            if (answer == null) {
                Log.w(handler.serviceName, "no answer to the request");
            } else if (handler.matchesRequest(answer)) {
                handler.onStart(answer);
            } else {
                handler.onStop(answer);
            }
        } finally {
            synchronized (handler.lock) {
                // Only this task's own registration is cleared, so a newer task set in the
                // meantime stays in place.
                if (handler.pendingCallback == this) {
                    handler.setCallback(null);
                }
            }
        }
    }
}
