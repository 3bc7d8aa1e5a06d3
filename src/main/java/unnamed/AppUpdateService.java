/*
 * Fits the update check into the shared service base. createBinder gives screens their stub,
 * parseMessage turns each raw payload into an update response, and handleMessage passes only those
 * responses on to onResponse.
 */
package unnamed;

import com.google.protobuf.micro.ByteStringMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.app.AppService;

/**
 * The application update service (id 6): the screens ask it through ApplicationUpdateStub whether
 * a newer version of the app is out. It works before a login; each update answer the server sends
 * goes to the request that waits for it.
 */
public final class AppUpdateService extends AuthListener {

    public AppUpdateService(AppService appService, int serviceId, String serviceName, boolean loginRequired) {
        super(appService, serviceId, serviceName, loginRequired);
    }

    @Override
    public final Object createBinder() {
        // Each call makes a new stub that is bound to this service.
        return new ApplicationUpdateStub(this);
    }

    @Override
    public final MessageMicro parseMessage(ByteStringMicro data) throws InvalidProtocolBufferMicroException {
        // Every payload is read as an update response, and bytes that don't parse throw
        // InvalidProtocolBufferMicroException to the caller.
        return new ApplicationUpdateResponseMessage().mergeFrom(data.toByteArray());
    }

    @Override
    public final boolean handleMessage(MessageMicro message) {
        // Any other message type returns false and never reaches onResponse.
        if (!(message instanceof ApplicationUpdateResponseMessage)) {
            return false;
        }
        return onResponse(message);
    }
}
