/*
 * Defines a handler for one request and its answer over the app service. startLoading submits a
 * HandlerRequestTask only when no callback is pending, and it claims that slot under lock.
 * handleMessage answers update messages with a new request. It turns response messages into a
 * parsed answer and ends loading first. onFocusChanged ends a running load early and delivers null
 * in place of a response.
 */
package unnamed;

import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.app.AppService;

/**
 * Handler for one request/response exchange. lock guards pendingCallback.
 */
public abstract class LoadingServiceHandler extends ServiceHandler {

    public static final int DEFAULT_STATE = 0;

    /**
     * The task that startLoading submitted. While this is non-null, startLoading submits nothing
     * new.
     */
    public RequestCallback pendingCallback = null;
    /**
     * Read and cleared without taking lock, in handleMessage and onFocusChanged as well as in
     * startLoading.
     */
    public boolean loading = false;

    /**
     * Guards pendingCallback only. Callers of setCallback and startLoading share it.
     */
    public final Object lock = new Object();

    public LoadingServiceHandler(AppService appService, int transport, String actionName) {
        super(appService, transport, actionName, true);
    }

    public abstract MessageMicro newRequest();
    /**
     * Builds the request that is sent back in answer to an update message.
     */
    public abstract MessageMicro buildRequest(MessageMicro parsedMessage);
    public abstract Class getMessageClass();

    public void onStart(MessageMicro response) { }
    public void onStop(MessageMicro response) { }

    /**
     * handleMessage asks this before isResponseMessage, so a message that passes both checks is
     * handled as an update.
     */
    public abstract boolean isUpdateMessage(MessageMicro parsedMessage);
    public abstract boolean isResponseMessage(MessageMicro parsedMessage);
    public abstract boolean matchesRequest(MessageMicro parsedMessage);

    // onResponse is ServiceHandler's: it hands the parsed answer to the HandlerRequestTask waiting for it.
    public abstract MessageMicro parseResponse(MessageMicro parsedMessage);

    public final void setCallback(RequestCallback callback) {
        synchronized (lock) {
            this.pendingCallback = callback;
        }
    }

    @Override
    public boolean handleMessage(MessageMicro parsedMessage) {
        // Update messages are answered with a new request. Response messages end loading before
        // being parsed and delivered. Anything else returns false as not handled.
        if (isUpdateMessage(parsedMessage)) {
            // An update does not end loading. Only a response or a loss of focus does that.
            send(buildRequest(parsedMessage));
        } else if (isResponseMessage(parsedMessage)) {
            // The flag is cleared before onLoadingStopped runs, so the hook fires once per loading
            // period even if a second response arrives.
            if (loading) {
                loading = false;
                onLoadingStopped();
            }
            // Despite its name, this holds the parsed answer that goes to onResponse.
            MessageMicro request = parseResponse(parsedMessage);
            onResponse(request);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public final boolean startLoading() {
        // loading is read without the lock first, then checked again inside it.
        if (!loading) {
            // The second check inside the lock keeps two threads from both submitting a task.
            synchronized (lock) {
                // A new request is submitted only when no callback is pending. A callback left set
                // blocks every later startLoading.
                if (!loading && pendingCallback == null) {
                    // setCallback takes the same lock again, which is allowed because Java
                    // monitors are reentrant.
                    setCallback(new HandlerRequestTask(this));
                    // Reads pendingCallback while the lock is still held, so this is the task just
                    // created.
                    submitRequest(pendingCallback);
                }
            }
        }
        // The result is the loading flag as read after the lock is released, not whether a task
        // was submitted.
        return loading;
    }

    @Override
    public void onFocusChanged(boolean focused) {
        // Losing focus during loading ends it and delivers a null response, so onResponse must
        // accept null.
        if (!focused && loading) {
            // Cleared first, so an onResponse that starts loading again sees false.
            loading = false;
            onLoadingStopped();
            onResponse(null);
        }
    }
}
