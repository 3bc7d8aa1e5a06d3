/*
 * Thin facade over AuthListener: most methods forward to inherited ones under the names callers
 * use. The final pairs requiresAuthorization/isActive and
 * onConnectionChanged/onConnectionStateChanged turn fixed hooks into overridable ones.
 */
package unnamed;

import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.app.AppService;
import com.renlano.client.android.app.BaseApplication;

/**
 * Base of a sub-service of the app service that keeps its own binder (createBinder) and works on
 * the signed-in user's data: it hands the server's answers to the waiting requests, reaches the
 * user's info, and tells the subclass when its requests may go out (onConnectionStateChanged).
 */
public abstract class ProtoServiceBase extends AuthListener {

    /** The application the service runs in; its handler runs work on the main thread. */
    public final BaseApplication app;

    public ProtoServiceBase(AppService appService, int serviceId, String serviceName, boolean loginRequired) {
        super(appService, serviceId, serviceName, loginRequired);
        // The cast requires the hosting service's application to be a BaseApplication; otherwise
        // construction fails with ClassCastException.
        this.app = (BaseApplication) appService.getApplication();
    }

    /** The signed-in user's data as the application keeps it. */
    public final AppSettings getUserInfo() {
        return getBaseApplication().getUserInfo();
    }

    /**
     * Returns the same object as getUserInfo, under a second name.
     */
    public final AppSettings getAccount() {
        return getUserInfo();
    }

    /** The service's binder (ProfileService for the user profile), as the login code reaches it. */
    public final Object getService() {
        return getBinder();
    }

    /** Hands an answer of the server to the request waiting for its class. */
    public final boolean deliverResponse(MessageMicro response) {
        return dispatchResponse(response);
    }

    /**
     * Sends the request and waits for the answer of the given class; null when none came in
     * time. Throws AuthException when it cannot be sent.
     */
    public final <T extends MessageMicro> T requestSyncThrowing(MessageMicro request, Class<T> responseClass) throws AuthException {
        // Same as sendRequest, with the response type fixed by responseClass.
        return sendRequest(request, responseClass);
    }

    /** Whether the service's requests need an authenticated session; the constructor's flag by default. */
    public boolean isActive() {
        // Override this to decide per state; requiresAuthorization is final and always asks this
        // method.
        return loginRequired;
    }

    @Override
    public final boolean requiresAuthorization() {
        return isActive();
    }

    /** The service may send its requests now (true) or may not any more. */
    public void onConnectionStateChanged(boolean connected) {
    }

    @Override
    public final void onConnectionChanged(boolean connected) {
        // Final, so every connection change reaches the subclass hook; the default hook does
        // nothing.
        onConnectionStateChanged(connected);
    }
}
