/*
 * Converts the registration answer to and from the wire: a single optional ErrorResponse that is
 * sized, written and parsed as field 1. getCachedSize returns the size last stored by
 * getSerializedSize.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * Answer of the tournament service to a registration request (ProtoEnvelope field 12): the
 * result of the request in field 1.
 */
public final class TournamentRegistrationResponse extends MessageMicro {
    public ErrorResponse result = null;
    public boolean hasResult;

    /** -1 until getSerializedSize has run. */
    public int cachedSize = -1;

    @Override
    public final int getCachedSize() {
        if (cachedSize < 0) {
            getSerializedSize();
        }
        return cachedSize;
    }

    @Override
    public final int getSerializedSize() {
        int size = 0;
        if (hasResult) {
            // With no result the message is empty and its size is 0; otherwise it is the tag, a
            // length varint and the result's bytes.
            size += CodedOutputStreamMicro.computeMessageSize(1, result);
        }
        cachedSize = size;
        return size;
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // field 1, length-delimited
                case 10: {
                    ErrorResponse value = new ErrorResponse();
                    input.readMessage(value);
                    // Flag and value are set only after readMessage returns, so an IOException
                    // from it leaves both as they were; a later field 1 replaces this result.
                    hasResult = true;
                    result = value;
                    break;
                }
                default:
                    if (!parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (hasResult) {
            output.writeMessage(1, result);
        }
    }
}
