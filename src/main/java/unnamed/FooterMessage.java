/*
 * Protobuf-micro message with one optional int64, the user id in field 1, sent only when hasUserId
 * is set. getSerializedSize computes the size and caches it for getCachedSize. mergeFrom reads tag
 * 8 into userId and skips every other field, and writeTo writes the same single field. The
 * constructor without arguments uses kind 0.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * Request of the statistics service for one user's figures: the user id (field 1); kind
 * tells which request it is.
 */
public final class FooterMessage extends MessageMicro {
    /** Which message of the protocol this is; the wire format does not depend on it. */
    public final int kind;
    public boolean hasUserId;
    public long userId = 0L;
    /** -1 until getSerializedSize has run. */
    public int cachedSize = -1;

    public FooterMessage() {
        this(0);
    }

    public FooterMessage(int kind) {
        this.kind = kind;
    }

    @Override
    public final int getCachedSize() {
        // A size cached earlier is returned even if userId changed afterwards; call
        // getSerializedSize to recompute.
        if (cachedSize < 0) {
            getSerializedSize();
        }
        return cachedSize;
    }

    @Override
    public final int getSerializedSize() {
        int size = 0;
        // With hasUserId false the size is 0 and nothing is written, even if userId is non-zero.
        // Example: userId 300 costs 1 tag byte + 2 varint bytes = 3.
        if (hasUserId) {
            size += CodedOutputStreamMicro.computeInt64Size(1, userId);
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
                // Tag 8 is field 1 as a varint; if it repeats, the last value wins.
                case 8: {
                    userId = input.readInt64();
                    hasUserId = true;
                    break;
                }
                default:
                    // Unknown fields are skipped; false ends the message.
                    if (!parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        // Field order matches getSerializedSize.
        if (hasUserId) {
            output.writeInt64(1, userId);
        }
    }
}
