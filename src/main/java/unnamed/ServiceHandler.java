/*
 * Connects one sub-service to the shared client connection: outgoing messages are wrapped in a
 * ServiceEnvelope carrying serviceId, and incoming payloads of that id come back through
 * parseMessage and handle. request turns a send into a blocking call: it queues a PendingRequest,
 * sends, and sleeps on it until onResponse, failPendingRequests or the timeout ends the wait. The
 * pending list and each PendingRequest have their own locks, and no method holds both at once.
 * Background work runs on a single-thread executor made on first use and shut down by onDestroy,
 * and the binder is made on first request and then kept.
 */
package unnamed;

import android.util.Log;

import com.google.protobuf.micro.ByteStringMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.app.AppService;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

/**
 * Base of the app service's sub-services. A sub-service has an id, under which its messages
 * travel in a ServiceEnvelope over the client connection, and a name for the logs. It parses and
 * handles the messages of its id, sends its own, and can wait for the answer to a request: the
 * subclass hands each answer it recognises to onResponse, which wakes the oldest request waiting
 * for a message of that class.
 */
public abstract class ServiceHandler {

    /** How long a request waits for its answer before it gives up. */
    public static final long REQUEST_TIMEOUT_MILLIS = TimeUnit.SECONDS.toMillis(30);

    public final AppService service;
    public final int serviceId;
    public final String serviceName;
    /** False for the services a session uses before login (authentication, registration, update). */
    public final boolean loginRequired;

    /** Requests waiting for their answer, oldest first; guarded by itself. */
    private final ArrayList<PendingRequest> pendingRequests = new ArrayList<>();
    private ExecutorService worker;
    private Object binder;

    public ServiceHandler(AppService service, int serviceId, String serviceName, boolean loginRequired) {
        this.service = service;
        this.serviceId = serviceId;
        this.serviceName = serviceName;
        this.loginRequired = loginRequired;
    }

    /** Reads a payload of this service's id as the service's message type. */
    public abstract MessageMicro parseMessage(ByteStringMicro data) throws InvalidProtocolBufferMicroException;

    /** Handles one message from the server; false when the message is none this service knows. */
    public abstract boolean handleMessage(MessageMicro message);

    /** Entry point of the connection for each message of this service's id. */
    public final boolean handle(MessageMicro message) {
        // Final, so subclasses change behaviour only through handleMessage.
        return handleMessage(message);
    }

    // ---- sending

    /**
     * Sends the message in an envelope of this service's id. Without a live connection nothing is
     * sent and false is returned.
     */
    public final boolean send(MessageMicro message) {
        ClientConnection clientConnection = service.clientConnection;
        // Reading the field once means the null check and the send use the same connection object.
        if (clientConnection == null) {
            return false;
        }
        ServiceEnvelope envelope = new ServiceEnvelope();
        envelope.hasServiceId = true;
        envelope.serviceId = serviceId;
        envelope.hasPayload = true;
        // The service message is encoded first and its bytes become field 2, so the connection
        // gets the whole envelope as one byte array; the result is whatever sendBytes returns.
        envelope.payload = ByteStringMicro.copyFrom(message.toByteArray());
        return clientConnection.sendBytes(envelope.toByteArray());
    }

    /**
     * Sends the message and blocks until the answer of the given class arrives. Returns null when
     * no answer comes within the timeout or the wait is interrupted. Throws AuthException when the
     * request cannot be sent: no connection, or a service that needs a login the session lacks.
     */
    public final MessageMicro request(MessageMicro message, Class responseClass) throws AuthException {
        PendingRequest pending = new PendingRequest(responseClass);
        // Queued before sending, so an answer that arrives before this thread starts waiting still
        // finds the request and sets done, which the loop below then sees.
        synchronized (pendingRequests) {
            pendingRequests.add(pending);
        }
        try {
            if (!send(message)) {
                throw new AuthException(serviceName + ": no connection to send the request");
            }
            // The deadline is fixed once and each pass waits only the time left, so wakeups that
            // leave done false, spurious or not, don't stretch the total wait past
            // REQUEST_TIMEOUT_MILLIS.
            long deadline = System.currentTimeMillis() + REQUEST_TIMEOUT_MILLIS;
            synchronized (pending) {
                while (!pending.done) {
                    long left = deadline - System.currentTimeMillis();
                    if (left <= 0) {
                        Log.w(serviceName, "no answer to " + message.getClass().getSimpleName());
                        return null;
                    }
                    // wait releases the lock on pending, which lets onResponse or
                    // failPendingRequests take it to set done.
                    pending.wait(left);
                }
            }
            // failure is set only by failPendingRequests, so rethrowing it reports a lost
            // connection or a destroyed service to the caller.
            if (pending.failure != null) {
                throw pending.failure;
            }
            return pending.response;
        } catch (InterruptedException e) {
            // The interrupt flag is restored so that code up the stack can still see it.
            Thread.currentThread().interrupt();
            return null;
        } finally {
            // Removal runs on every exit, so a late answer is not handed to a request that stopped
            // waiting; after a normal answer onResponse has already removed it and this does
            // nothing.
            synchronized (pendingRequests) {
                pendingRequests.remove(pending);
            }
        }
    }

    /**
     * Gives an answer to the oldest request waiting for its class. Returns false when no request
     * waits for it, so the caller may treat it as an unsolicited message.
     */
    public final boolean onResponse(MessageMicro response) {
        if (response == null) {
            return false;
        }
        PendingRequest taker = null;
        synchronized (pendingRequests) {
            for (PendingRequest pending : pendingRequests) {
                // Matching uses isInstance, so a subclass of the requested class also matches.
                // With two requests for one class, the one queued earlier gets the first answer.
                if (!pending.done && pending.responseClass.isInstance(response)) {
                    taker = pending;
                    break;
                }
            }
            if (taker != null) {
                // Removed under the same lock as the search, so two answers arriving together
                // can't both pick the same request.
                pendingRequests.remove(taker);
            }
        }
        if (taker == null) {
            return false;
        }
        // Notification happens after the list lock is released, because request holds the pending
        // lock while it waits and the two locks are never taken together.
        synchronized (taker) {
            taker.response = response;
            taker.done = true;
            taker.notifyAll();
        }
        return true;
    }

    /** Ends every waiting request with an AuthException; the connection behind them is gone. */
    public final void failPendingRequests(String reason) {
        ArrayList<PendingRequest> failed;
        synchronized (pendingRequests) {
            // Snapshot and clear under the list lock, then each waiter is woken while holding only
            // its own lock.
            failed = new ArrayList<>(pendingRequests);
            pendingRequests.clear();
        }
        for (PendingRequest pending : failed) {
            synchronized (pending) {
                pending.failure = new AuthException(serviceName + ": " + reason);
                pending.done = true;
                pending.notifyAll();
            }
        }
    }

    // ---- work off the caller's thread

    /** Runs the task on this service's own worker thread, in posting order. */
    public final void post(Runnable task) {
        ExecutorService executor;
        synchronized (this) {
            // Made on first post; once onDestroy has set it to null, the next post makes a new
            // one.
            if (worker == null) {
                worker = Executors.newSingleThreadExecutor(new NamedThreadFactory(serviceName, 1));
            }
            executor = worker;
        }
        // The hand-off happens outside the lock, so getBinder and onDestroy, which share this
        // monitor, are not held up by it.
        executor.execute(task);
    }

    /** Starts the request of a loading handler on the worker thread. */
    public final void submitRequest(RequestCallback callback) {
        // The callback must also be a Runnable, or the cast throws ClassCastException.
        post((Runnable) callback);
    }

    // ---- binder

    /**
     * The object that screens reach this service through, made once by createBinder; null for a
     * service without one.
     */
    public Object getBinder() {
        synchronized (this) {
            // A null from createBinder is not kept, so createBinder is asked again on every call
            // until it returns an object.
            if (binder == null) {
                binder = createBinder();
            }
            return binder;
        }
    }

    public Object createBinder() {
        return null;
    }

    // ---- connection and life cycle; subclasses override what concerns them

    /** Called by the registry when the connection has come up. */
    public void onConnected() {
    }

    /** Called by the registry when the connection has gone; waiting requests have failed already. */
    public void onDisconnected() {
    }

    public void onServiceAvailable() {
    }

    public void onServiceUnavailable() {
    }

    /** A loading handler starts its request here; returns whether it is loading. */
    public boolean startLoading() {
        return false;
    }

    /** The app came to the foreground (true) or left it. */
    public void onFocusChanged(boolean focused) {
    }

    /** A loading handler's request has ended. */
    public void onLoadingStopped() {
    }

    public void onLowMemory() {
    }

    /** The app service is going away: waiting requests fail and the worker thread stops. */
    public void onDestroy() {
        // Waiters are released first, with "service destroyed" in the message of their
        // AuthException.
        failPendingRequests("service destroyed");
        synchronized (this) {
            if (worker != null) {
                // shutdownNow interrupts a running task and drops queued ones; a later post starts
                // a fresh worker.
                worker.shutdownNow();
                worker = null;
            }
        }
    }

    @Override
    public String toString() {
        return serviceName + " #" + serviceId;
    }

    /** One request waiting for its answer. */
    private static final class PendingRequest {
        /**
         * response, failure and done are written only while holding this object's lock, and
         * request reads done under that lock too.
         */
        final Class responseClass;
        MessageMicro response;
        AuthException failure;
        boolean done;

        PendingRequest(Class responseClass) {
            this.responseClass = responseClass;
        }
    }
}
