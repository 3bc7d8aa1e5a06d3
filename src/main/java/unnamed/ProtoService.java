/*
 * Abstract base that adds one convenience on top of ServiceHandler: send a request, then transform
 * its answer, skipping the transform when no answer arrived.
 */
package unnamed;

import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.app.AppService;

import kotlin.jvm.functions.Function1;

/**
 * A sub-service whose requests are answered by one protocol message each: on top of
 * ServiceHandler's send and request it lets a caller hand the answer straight to a handler that
 * turns it into the call's result (and may record what the answer changes).
 */
public abstract class ProtoService extends ServiceHandler {

    /**
     * This form always requires login.
     */
    public ProtoService(AppService service, int serviceId, String serviceName) {
        super(service, serviceId, serviceName, true);
    }

    public ProtoService(AppService service, int serviceId, String serviceName, boolean loginRequired) {
        super(service, serviceId, serviceName, loginRequired);
    }

    /**
     * Sends the request, waits for the answer of the given class and returns what the handler
     * makes of it. Without an answer (timeout or interrupt) the handler is not called and null is
     * returned; AuthException comes from the request itself.
     */
    public final Object requestAndHandle(MessageMicro request, Class responseClass, Function1 handler)
            throws AuthException {
        // The raw Class lets any message type through; the handler must cast the answer itself.
        MessageMicro response = request(request, responseClass);
        if (response == null) {
            return null;
        }
        // Exceptions thrown by the handler propagate to the caller unchanged.
        return handler.invoke(response);
    }
}
