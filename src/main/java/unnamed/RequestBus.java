/*
 * A ServiceHandler whose short constructor sets loginRequired to false and whose getters reach the
 * application and its settings through the service.
 */
package unnamed;

import com.renlano.client.android.app.AppService;
import com.renlano.client.android.app.BaseApplication;

/**
 * A sub-service that screens and loaders send requests through: on top of ServiceHandler's
 * request and worker thread it gives them the application, which holds the connection
 * configuration and the identity of this installation that the requests made before a login carry.
 */
public abstract class RequestBus extends ServiceHandler {

    /** A service of the connection itself: it works without a login. */
    public RequestBus(AppService service, int serviceId, String serviceName) {
        // Same as the four-argument constructor with loginRequired false.
        this(service, serviceId, serviceName, false);
    }

    public RequestBus(AppService service, int serviceId, String serviceName, boolean loginRequired) {
        super(service, serviceId, serviceName, loginRequired);
    }

    /** The application, which the connection configuration is read through. */
    public final BaseApplication getContext() {
        // The cast needs the service's application to be a BaseApplication; any other application
        // class throws ClassCastException here.
        return (BaseApplication) service.getApplication();
    }

    /** The signed-in user's data, which answers about the user's own account update. */
    public AppSettings getAccount() {
        // Read through getContext on every call; the bus caches nothing.
        return getContext().getAppSettings();
    }
}
