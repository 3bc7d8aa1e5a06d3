/*
 * Plugs the registration service into the app service. createBinder hands out a
 * RegistrationServiceStub backed by this handler, parseMessage decodes raw bytes into a
 * RegistrationServiceMessage envelope, and handleMessage passes the envelope's parts on to
 * onResponse. The constructor forwards all its arguments unchanged to the AuthListener base.
 */
package unnamed;

import com.google.protobuf.micro.ByteStringMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.app.AppService;

/**
 * The registration service: new accounts, e-mail registration, captchas and password reminders.
 * It works before a login. Its messages travel in RegistrationServiceMessage envelopes; each answer part of
 * an envelope goes to the request that waits for it.
 */
public final class RegistrationHandler extends AuthListener {

    public RegistrationHandler(AppService appService, int serviceId, String serviceName, boolean loginRequired) {
        super(appService, serviceId, serviceName, loginRequired);
    }

    @Override
    public final Object createBinder() {
        return new RegistrationServiceStub(this);
    }

    @Override
    public final MessageMicro parseMessage(ByteStringMicro data) throws InvalidProtocolBufferMicroException {
        return new RegistrationServiceMessage().mergeFrom(data.toByteArray());
    }

    @Override
    public final boolean handleMessage(MessageMicro message) {
        // Any other message type belongs to another service, and false tells the caller this
        // handler did not take it.
        if (!(message instanceof RegistrationServiceMessage)) {
            return false;
        }
        RegistrationServiceMessage envelope = (RegistrationServiceMessage) message;
        // Each present part is offered separately and the results are ORed, so the envelope counts
        // as handled when at least one onResponse call returned true; only title, status,
        // settings, stats and history are forwarded, and the other five parts are not looked at
        // here.
        boolean handled = false;
        if (envelope.hasTitle) {
            handled |= onResponse(envelope.title);
        }
        if (envelope.hasStatus) {
            handled |= onResponse(envelope.status);
        }
        if (envelope.hasSettings) {
            handled |= onResponse(envelope.settings);
        }
        if (envelope.hasStats) {
            handled |= onResponse(envelope.stats);
        }
        if (envelope.hasHistory) {
            handled |= onResponse(envelope.history);
        }
        return handled;
    }
}
