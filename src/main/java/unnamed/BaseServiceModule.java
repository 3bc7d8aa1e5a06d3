/*
 * AuthListener's hooks are mapped onto names of this class. createBinder calls createListener,
 * requiresAuthorization calls isCacheable and onConnectionChanged calls onActiveChanged, all
 * final. dispatch forwards an answer to dispatchResponse.
 */
package unnamed;

import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.app.AppService;

/**
 * Base of a sub-service that screens reach through a binder of its own (createListener) and
 * that works only while the user's session allows it: onActiveChanged reports when its requests
 * may go out and when they may not any more.
 */
public abstract class BaseServiceModule extends AuthListener {

    public BaseServiceModule(AppService appService, int serviceId, String serviceName, boolean loginRequired) {
        super(appService, serviceId, serviceName, loginRequired);
    }

    /** The binder screens reach this service through; made once. */
    public abstract Object createListener();

    @Override
    public final Object createBinder() {
        return createListener();
    }

    /** Hands an answer of the server to the request waiting for it. */
    public final boolean dispatch(MessageMicro response) {
        return dispatchResponse(response);
    }

    /** Whether the service needs an authenticated session; the constructor's flag by default. */
    public boolean isCacheable() {
        return loginRequired;
    }

    /**
     * Final; subclasses change the answer only by overriding isCacheable.
     */
    @Override
    public final boolean requiresAuthorization() {
        return isCacheable();
    }

    /** The service may send its requests (true) or may not any more. */
    public void onActiveChanged(boolean active) {
    }

    /**
     * Final, so subclasses react only through onActiveChanged.
     */
    @Override
    public final void onConnectionChanged(boolean connected) {
        onActiveChanged(connected);
    }
}
