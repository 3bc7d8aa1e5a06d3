/*
 * Handles responses that require authorization. parseMessage turns the raw byte string into a
 * MultiPartMessage, and handleMessage forwards the first part that is present to dispatchResponse.
 * createBinder exposes a PlayerStatisticsStub that wraps this handler.
 */
package unnamed;

import com.google.protobuf.micro.ByteStringMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.app.AppService;

public final class ResponseHandler extends AuthListener {

    public static final int DEFAULT_STATE = 0;

    public ListMap  connection;

    public ResponseSource      dataSource;

    public CachedRequestLoader stateMachine;

    /** Loads the last awards of a user for PlayerStatisticsStub.requestLastUserAwards. */
    public LastUserAwardsLoader lastUserAwardsLoader;

    @Override
    public final Object createBinder() {
        return new PlayerStatisticsStub(this);
    }

    @Override
    public final boolean handleMessage(MessageMicro micro) {
        MultiPartMessage msg = (MultiPartMessage) micro;
        // Parts are checked in a fixed order: body, meta, status, signature, counters. Only the
        // first present part is dispatched, so a message that has both a body and meta dispatches
        // only the body.
        if (msg.hasBody) {
            dispatchResponse(msg.body);
        } else if (msg.hasMeta) {
            dispatchResponse(msg.meta);
        } else if (msg.hasStatus) {
            dispatchResponse(msg.status);
        } else if (msg.hasSignature) {
            dispatchResponse(msg.signature);
        } else {
            if (!msg.hasCounters) {
                // False means none of the five parts was present. Any dispatched part returns
                // true.
                return false;
            }
            dispatchResponse(msg.counters);
        }
        return true;
    }

    @Override
    public final boolean requiresAuthorization() {
        return true;
    }

    @Override
    public final MessageMicro parseMessage(ByteStringMicro byteString)
            throws InvalidProtocolBufferMicroException {
        return (MultiPartMessage) new MultiPartMessage().mergeFrom(byteString.toByteArray());
    }

    public ResponseHandler(AppService service, int type, String name, boolean flag) {
        super(service, type, name, flag);
    }
}
