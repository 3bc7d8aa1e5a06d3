/*
 * Adds a session layer on top of RequestBus for the sub-services that need a logged-in user.
 * AuthManager writes the authenticated flag before it calls notifyAuthStateChanged, and
 * onDisconnected clears it. Both paths end in onConnectionChanged and, when a session ends, in
 * onSessionClosed, the two hooks subclasses override. sendRequest refuses to send without a
 * session when the service requires one; the other helpers forward to RequestBus and the service.
 */
package unnamed;

import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.app.AppService;
import com.renlano.client.android.app.BaseApplication;

/**
 * Base of the sub-services that take part in the user's session (the action service, the
 * authentication service itself and others). On top of ServiceHandler it keeps whether the user
 * is authenticated, which AuthManager sets on every listed service before it calls
 * notifyAuthStateChanged, and turns those changes and connection losses into
 * onConnectionChanged / onSessionClosed for the subclass. It also offers the request helpers the
 * subclasses use.
 */
public abstract class AuthListener extends RequestBus {

    /** The same AppService as ServiceHandler.service, under the name some subclasses read. */
    public final AppService appService;

    /** Whether the user is authenticated in the current session. */
    public volatile boolean authenticated;

    public AuthListener(AppService appService, int serviceId, String serviceName, boolean loginRequired) {
        super(appService, serviceId, serviceName, loginRequired);
        this.appService = appService;
    }

    /** Whether the service's work needs an authenticated session. */
    public boolean requiresAuthorization() {
        return loginRequired;
    }

    /**
     * Called by AuthManager after it set authenticated: a new session starts the service's work,
     * a failed or ended one stops it.
     */
    public void notifyAuthStateChanged() {
        // true leads only to onConnectionChanged(true); false also closes the session, so a failed
        // login drops user state as well.
        if (authenticated) {
            onConnectionChanged(true);
        } else {
            onConnectionChanged(false);
            onSessionClosed();
        }
    }

    /** The session's usable state changed: true once the service may send its requests. */
    public void onConnectionChanged(boolean connected) {
    }

    /** The session is over; state that belonged to the user is dropped here. */
    public void onSessionClosed() {
    }

    /** A connection that needs no login is usable at once; the others wait for authentication. */
    @Override
    public void onConnected() {
        // A service that needs login stays unusable until AuthManager reports an authenticated
        // session.
        if (!requiresAuthorization()) {
            onConnectionChanged(true);
        }
    }

    @Override
    public void onDisconnected() {
        // The old value is read before it is cleared, so the close decision knows whether a
        // session existed.
        boolean wasAuthenticated = authenticated;
        authenticated = false;
        onConnectionChanged(false);
        // A service that requires login but was never authenticated had no session to close, so
        // onSessionClosed is skipped; a service without login always gets it.
        if (wasAuthenticated || !requiresAuthorization()) {
            onSessionClosed();
        }
    }

    /**
     * Sends the request and waits for the answer of the given class; null when none came in time.
     * Throws AuthException when the request cannot be sent, or needs a session the user lacks.
     */
    @SuppressWarnings("unchecked")
    public final <T extends MessageMicro> T sendRequest(MessageMicro request, Class<T> responseClass) throws AuthException {
        // The check runs before anything is sent, so a login-bound service sends nothing without a
        // session; services without login skip it.
        if (requiresAuthorization() && !authenticated) {
            throw new AuthException(serviceName + ": not authenticated");
        }
        // The cast to T is unchecked, so a reply of another class only fails with
        // ClassCastException where the caller uses it as T.
        return (T) request(request, responseClass);
    }

    /** Hands a reply from the server to the request waiting for it. */
    public final boolean dispatchResponse(MessageMicro response) {
        return onResponse(response);
    }

    /** Runs the task on the service's worker thread. */
    public final void runTask(Runnable task) {
        post(task);
    }

    public final BaseApplication getBaseApplication() {
        // The cast assumes the service's application is a BaseApplication.
        return (BaseApplication) service.getApplication();
    }

    public final BaseApplication getBaseApp() {
        return getBaseApplication();
    }

    /** Reports an analytics event; the parameters are name/value pairs. Analytics sends nothing. */
    public final void logEvent(String event, Object... parameters) {
        AnalyticsLogger.logEvent(service, event);
    }
}
