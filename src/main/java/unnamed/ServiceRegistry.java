/*
 * Keeps the sub-services in a SparseArray keyed by service id and passes connection and
 * availability events on to them. register fills the map and, for an AppServiceMessageHandler,
 * adds the registry to its session listeners so availability news comes back here. Every lookup
 * goes through get, which locks on the array. The connection-wide notifications loop over a
 * snapshot copied under that lock, so the handler callbacks run without holding it. A handler that
 * throws from its callback is logged, and the loop goes on with the rest.
 */
package unnamed;

import android.util.Log;
import android.util.SparseArray;

import com.renlano.client.android.app.AppService;

/**
 * The sub-services of the app service, by id. The connection hands each incoming envelope to the
 * service of its id; the session service tells the registry which services the server offers;
 * the client connection reports through it when the connection comes up or goes.
 */
public final class ServiceRegistry {
    public final AppService service;
    /**
     * Keyed by serviceId, with at most one handler per id; every read and write synchronizes on
     * this array object itself.
     */
    public final SparseArray services = new SparseArray();
    /** The same services, as the session service reads them when it passes on availability. */
    public final SparseArray listeners = services;

    public ServiceRegistry(AppService service) {
        this.service = service;
    }

    /** A registry of no app service, for a host that fills it itself. */
    public ServiceRegistry() {
        this(null);
    }

    /**
     * Adds the service under its id, replacing any earlier one of that id. The session service
     * gets this registry as a listener, so availability news reaches the services here.
     */
    public final void register(ServiceHandler handler) {
        synchronized (services) {
            services.put(handler.serviceId, handler);
        }
        // The session hook is added outside the lock, so another thread can find the handler
        // through get before the registry is in its listener list.
        Object service = handler;
        if (service instanceof AppServiceMessageHandler) {
            ((AppServiceMessageHandler) service).sessionListeners.add(this);
        }
    }

    /**
     * SparseArray.get gives null for an id that was never registered, and callers such as
     * notifyServiceAvailable rely on that null.
     */
    public final ServiceHandler get(int serviceId) {
        synchronized (services) {
            return (ServiceHandler) services.get(serviceId);
        }
    }

    /**
     * Another name for get, with the same lock and the same null for an unknown id.
     */
    public final ServiceHandler getService(int serviceId) {
        return get(serviceId);
    }

    /**
     * Another name for get.
     */
    public final ServiceHandler findService(int serviceId) {
        return get(serviceId);
    }

    /** The server offers the service of this id; unknown ids are ignored. */
    public final void notifyServiceAvailable(int serviceId) {
        ServiceHandler handler = get(serviceId);
        if (handler == null) {
            return;
        }
        // Only this one handler is told. Its exception is logged here and never reaches the
        // caller.
        try {
            handler.onServiceAvailable();
        } catch (Exception e) {
            Log.e("AppService", "dispatch onServiceAvailable() to " + handler, e);
        }
    }

    /** The connection is up: every service is told, one failing service not stopping the rest. */
    public final void notifyConnected() {
        for (ServiceHandler handler : snapshot()) {
            try {
                handler.onConnected();
            } catch (Exception e) {
                Log.e("AppService", "dispatch onConnected() to " + handler, e);
            }
        }
    }

    /** The connection is gone: requests waiting for answers fail, then every service is told. */
    public final void notifyDisconnected() {
        for (ServiceHandler handler : snapshot()) {
            // Pending requests are failed before onDisconnected runs, so a handler's disconnect
            // code sees them already failed with the reason "connection closed".
            handler.failPendingRequests("connection closed");
            try {
                handler.onDisconnected();
            } catch (Exception e) {
                Log.e("AppService", "dispatch onDisconnected() to " + handler, e);
            }
        }
    }

    /**
     * SparseArray keeps its keys sorted, so the copy and the notifications run in ascending id
     * order. Because the callbacks run on the copy, a callback may call register or get without
     * changing the loop it runs in.
     */
    private ServiceHandler[] snapshot() {
        synchronized (services) {
            ServiceHandler[] handlers = new ServiceHandler[services.size()];
            for (int i = 0; i < handlers.length; i++) {
                handlers[i] = (ServiceHandler) services.valueAt(i);
            }
            return handlers;
        }
    }
}
