/*
 * Opens a sub-service on the server and routes its records. Availability needs three things: the
 * server's offer, a usable session (authentication when the service requires it) and a successful
 * answer to the state request; setAvailable reports each real change once. handleMessage sorts
 * incoming records, and answers go through deliverResponse, which first serves requests registered
 * by requestWithCallback, oldest first, and then falls back to the parent's onResponse. A request
 * blocks its calling thread until an answer arrives, it times out, or a disconnect or destroy
 * fails every waiting request. The state request always runs on the worker thread through post.
 */
package unnamed;

import android.util.Log;

import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.app.AppService;
import com.renlano.client.android.app.BaseApplication;

import java.util.ArrayList;

/**
 * Base of a sub-service whose server part must be opened before it can be used (the game
 * service): once the server offers the service and the user's session is authenticated, it sends
 * the state request (buildStateMessage) and waits for its answer (getMessageClass); an answer that
 * isSuccessResponse makes the service available, and any loss of the offer, the session or the
 * connection makes it unavailable again. Each change reaches the subclass through
 * onAvailabilityChanged. The server's records are unwrapped here: the state answer
 * (carriesStateResponse / extractStateResponse) and a status record (carriesStatus /
 * extractStatus) go to the requests waiting for them, everything else to handleEvent.
 */
public abstract class ServiceConnector extends AuthListener {
    private static final String TAG = "ServiceConnector";

    /** Whether the state request has been answered with success in this session. */
    public volatile boolean available;
    /** Whether the server currently offers this service. */
    private boolean offered;
    /** Requests whose answer a callback takes on the receiving thread; guarded by itself. */
    private final ArrayList<CallbackRequest> callbackRequests = new ArrayList<>();

    public ServiceConnector(AppService appService, int serviceId, String serviceName) {
        super(appService, serviceId, serviceName, true);
    }

    /** The request that opens the server part of the service for this session. */
    public abstract MessageMicro buildStateMessage();

    /** The class of the answer to buildStateMessage. */
    public abstract Class getMessageClass();

    /** Whether the answer to the state request opens the service. */
    public abstract boolean isSuccessResponse(MessageMicro answer);

    /** Whether the record carries the answer to the state request. */
    public abstract boolean carriesStateResponse(MessageMicro record);

    /** The answer to the state request that the record carries. */
    public abstract MessageMicro extractStateResponse(MessageMicro record);

    /** Whether the record carries a status of an operation. */
    public abstract boolean carriesStatus(MessageMicro record);

    /** The status that the record carries. */
    public abstract MessageMicro extractStatus(MessageMicro record);

    /** The binder through which screens call the service. */
    public abstract Object newListenerAdapter();

    /**
     * A record that is neither the state answer nor a status. The base only logs it; subclasses
     * handle their own parts and hand the rest here.
     */
    public boolean handleEvent(MessageMicro record) {
        // The false result marks the record as not handled, and handleMessage passes it back
        // unchanged.
        Log.w(TAG, serviceName + ": unhandled " + (record == null ? null : record.getClass().getSimpleName()));
        return false;
    }

    /** The service became usable (true) or stopped being usable. */
    public void onAvailabilityChanged(boolean available) {
        Log.i(TAG, serviceName + (available ? " available" : " unavailable"));
    }

    /** The app service is going away; the subclass releases what it holds. */
    public void onServiceStop() {
    }

    @Override
    public final Object createBinder() {
        return newListenerAdapter();
    }

    // ---- incoming records

    @Override
    public final boolean handleMessage(MessageMicro record) {
        // The state answer is checked before the status, so a record carrying both is handled only
        // as the state answer.
        if (carriesStateResponse(record)) {
            MessageMicro answer = extractStateResponse(record);
            if (!deliverResponse(answer)) {
                // A state answer nobody waits for (its request timed out) still says whether the
                // server part is open.
                setAvailable(isSuccessResponse(answer));
            }
            return true;
        }
        if (carriesStatus(record)) {
            MessageMicro status = extractStatus(record);
            // A status nobody waits for is only logged, and the record still counts as handled.
            if (!deliverResponse(status)) {
                Log.d(TAG, serviceName + ": nobody waits for " + (status == null ? null : status.getClass().getSimpleName()));
            }
            return true;
        }
        return handleEvent(record);
    }

    /**
     * Gives an answer of the server to the oldest request waiting for its class; a request made
     * with a callback has its callback applied to it here, on the receiving thread, so the callback
     * runs before the next record is handled. False when no request waits for it.
     */
    public final boolean deliverResponse(MessageMicro response) {
        if (response == null) {
            return false;
        }
        CallbackRequest taker = null;
        synchronized (callbackRequests) {
            // The list keeps registration order, so the first match is the oldest waiting request
            // of that class; requests already marked done by a timeout are skipped.
            for (CallbackRequest pending : callbackRequests) {
                if (!pending.done && pending.responseClass.isInstance(response)) {
                    taker = pending;
                    break;
                }
            }
            if (taker != null) {
                // Removed while still holding the list lock, so two answers of the same class
                // cannot both pick this request.
                callbackRequests.remove(taker);
            }
        }
        if (taker == null) {
            // Answers that no callback request wants are offered to the parent's waiting requests,
            // and its result becomes this method's result.
            return onResponse(response);
        }
        synchronized (taker) {
            // Checked again under the request's own lock, because the waiting thread may have
            // timed out or been failed since the request was picked. In that case the callback is
            // not run, the answer is consumed, and true is still returned.
            if (!taker.done) {
                // The callback runs while holding the request's lock, so the waiter cannot see
                // done before result is set.
                taker.result = taker.callback.apply(response);
                taker.done = true;
                taker.notifyAll();
            }
        }
        return true;
    }

    /**
     * Answers a waiting request with a reply made here rather than by the server, as when the
     * join of a table settles what a table-password request waits for. False when nobody waits.
     */
    public final boolean sendResponse(MessageMicro response) {
        return deliverResponse(response);
    }

    // ---- outgoing

    public final boolean sendMessage(MessageMicro message) {
        return send(message);
    }

    /**
     * Sends the request and waits for the answer of the given class, returning what the callback
     * made of it; with no answer in time the callback gets null. Throws AuthException when the
     * request cannot be sent, or needs a session the user lacks.
     */
    public final Object requestWithCallback(MessageMicro request, Class responseClass, RecordSource callback) throws AuthException {
        // Checked before registering, so a refused request leaves nothing in the list.
        if (requiresAuthorization() && !authenticated) {
            throw new AuthException(serviceName + ": not authenticated");
        }
        CallbackRequest pending = new CallbackRequest(responseClass, callback);
        // Registered before sending, so an answer that arrives at once still finds its request.
        synchronized (callbackRequests) {
            callbackRequests.add(pending);
        }
        try {
            if (!send(request)) {
                throw new AuthException(serviceName + ": no connection to send the request");
            }
            // The deadline is fixed once and each wake-up recomputes what is left, so early or
            // spurious wake-ups do not stretch the total wait. For a timeout of 1000 ms, a wake-up
            // after 300 ms leaves a further wait of about 700 ms.
            long deadline = System.currentTimeMillis() + REQUEST_TIMEOUT_MILLIS;
            synchronized (pending) {
                while (!pending.done) {
                    long left = deadline - System.currentTimeMillis();
                    if (left <= 0) {
                        // Marked done under the lock, so a late answer no longer runs the callback.
                        pending.done = true;
                        Log.w(serviceName, "no answer to " + request.getClass().getSimpleName());
                        // On timeout the callback runs here, on the requesting thread, with null
                        // instead of an answer.
                        return callback.apply(null);
                    }
                    pending.wait(left);
                }
            }
            // A failure is set only by failCallbackRequests, after a disconnect or destroy, and it
            // reaches the caller as that AuthException.
            if (pending.failure != null) {
                throw pending.failure;
            }
            return pending.result;
        } catch (InterruptedException e) {
            // The interrupt flag is restored for the caller and the request is marked done so that
            // a later answer skips it; the callback is not run and null is returned.
            Thread.currentThread().interrupt();
            synchronized (pending) {
                pending.done = true;
            }
            return null;
        } finally {
            // Always removes the registration; after a delivered answer it is already gone and the
            // removal does nothing.
            synchronized (callbackRequests) {
                callbackRequests.remove(pending);
            }
        }
    }

    /** Runs the task on the service's worker thread, in posting order. */
    public final void execute(Runnable task) {
        post(task);
    }

    /** Reports an analytics event by category, action and label; analytics sends nothing. */
    public final void trackEvent(String category, String action, String label) {
        // Builds the event name from category and action: for example ("lobby", "open", "x") gives
        // "lobby_open" with label "x".
        logEvent(category + "_" + action, "label", label);
    }

    /** The application: the game ids and the screen classes the service works with. */
    public final BaseApplication getConfig() {
        return getBaseApplication();
    }

    // ---- availability

    @Override
    public void onServiceAvailable() {
        synchronized (this) {
            // offered is only changed under this object's lock, the same lock under which
            // requestStateIfReady reads it.
            offered = true;
        }
        requestStateIfReady();
    }

    @Override
    public void onServiceUnavailable() {
        synchronized (this) {
            offered = false;
        }
        // Losing the offer makes the service unavailable right away, without contacting the
        // server.
        setAvailable(false);
    }

    @Override
    public void onConnectionChanged(boolean connected) {
        if (connected) {
            requestStateIfReady();
        } else {
            setAvailable(false);
        }
    }

    @Override
    public void onDisconnected() {
        // Waiting callers are woken with a failure before the offer is cleared, so none of them
        // blocks until its timeout.
        failCallbackRequests("connection closed");
        synchronized (this) {
            // Cleared so that no state request is sent again until the server offers the service
            // anew.
            offered = false;
        }
        super.onDisconnected();
    }

    @Override
    public void onDestroy() {
        // Waiting threads are released first, then the subclass learns the service is unavailable,
        // and only then may it release its resources.
        failCallbackRequests("service destroyed");
        setAvailable(false);
        onServiceStop();
        super.onDestroy();
    }

    /** Asks for the state on the worker thread once the service is offered and may be used. */
    private void requestStateIfReady() {
        synchronized (this) {
            // Nothing to do while the service is not offered, is already available, or is not yet
            // authenticated when it needs to be; the offer and connection events call this again.
            if (!offered || available || (requiresAuthorization() && !authenticated)) {
                return;
            }
        }
        post(new Runnable() {
            @Override
            public void run() {
                // Checked again on the worker thread, since several events may each have posted a
                // request before the first answer arrived.
                if (available) {
                    return;
                }
                MessageMicro answer = null;
                try {
                    answer = request(buildStateMessage(), getMessageClass());
                } catch (AuthException e) {
                    Log.w(TAG, serviceName + ": can't request the service state", e);
                }
                if (answer == null) {
                    Log.w(TAG, serviceName + ": no answer to the state request");
                }
                // A missing answer and a refused one both leave the service unavailable.
                setAvailable(answer != null && isSuccessResponse(answer));
            }
        });
    }

    /** Records the availability and tells the subclass when it changed. */
    private void setAvailable(boolean nowAvailable) {
        synchronized (this) {
            // Only real changes pass; for example, setAvailable(false) while already unavailable
            // returns without calling onAvailabilityChanged.
            if (available == nowAvailable) {
                return;
            }
            available = nowAvailable;
        }
        // Called after the lock is released, so the subclass callback does not run while holding
        // this object's monitor.
        onAvailabilityChanged(nowAvailable);
    }

    private void failCallbackRequests(String reason) {
        ArrayList<CallbackRequest> failed;
        synchronized (callbackRequests) {
            // The list is copied and cleared under its own lock, then each request is failed under
            // its own lock, so the two locks are never held together.
            failed = new ArrayList<>(callbackRequests);
            callbackRequests.clear();
        }
        for (CallbackRequest pending : failed) {
            synchronized (pending) {
                if (!pending.done) {
                    pending.failure = new AuthException(serviceName + ": " + reason);
                    pending.done = true;
                    pending.notifyAll();
                }
            }
        }
    }

    /** One request waiting for its answer, with the callback that takes it. */
    private static final class CallbackRequest {
        final Class responseClass;
        final RecordSource callback;
        /**
         * result, failure and done change only under this request's monitor; deliverResponse also
         * reads done during its search without that lock, which is why it checks done again.
         */
        Object result;
        AuthException failure;
        boolean done;

        CallbackRequest(Class responseClass, RecordSource callback) {
            this.responseClass = responseClass;
            this.callback = callback;
        }
    }
}
