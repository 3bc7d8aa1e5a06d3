/*
 * Holds the result of a tournament request as an optional embedded ErrorResponse and converts it
 * to and from the wire format; hasValue decides whether field 1 is counted and written, and
 * getSerializedSize refreshes cachedSize for getCachedSize.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * Reply to a tournament request (envelope field 28): only its result, in field 1. The tournament
 * itself reaches the listeners through the event notifications.
 */
public final class TournamentRequestResponse extends MessageMicro {
    public boolean hasValue;
    public ErrorResponse value = null;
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
        if (hasValue) {
            // The message size covers the tag, the length prefix and the nested message's own
            // serialized size.
            size += CodedOutputStreamMicro.computeMessageSize(1, value);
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
                case 10: {
                    // Tag 10 is field 1, length-delimited. A fresh ErrorResponse is made for each
                    // occurrence, so a repeated field 1 replaces the earlier result instead of
                    // merging into it.
                    ErrorResponse value = new ErrorResponse();
                    input.readMessage(value);
                    this.value = value;
                    hasValue = true;
                    break;
                }
                default:
                    // Unknown fields are skipped; a false return ends parsing with what was read.
                    if (!parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (hasValue) {
            output.writeMessage(1, value);
        }
    }
}
