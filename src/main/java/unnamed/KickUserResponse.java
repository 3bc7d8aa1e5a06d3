/*
 * Encodes and decodes a protobuf-micro message with one optional field, an ActionPayload at field
 * 1, written only when hasResult is set. getSerializedSize stores its total in cachedSize for
 * getCachedSize, and writeTo must write exactly the fields it counted.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * Answer of the game record (part 42) to kicking a user from a table: field 1 the result.
 */
public final class KickUserResponse extends MessageMicro {
    public boolean hasResult;
    public ActionPayload result = null;
    /** -1 until the size is computed. */
    public int cachedSize = -1;

    @Override
    public final int getCachedSize() {
        // The cache is not reset when a field changes, so getSerializedSize must run again after
        // an edit for this value to be current.
        if (cachedSize < 0) {
            getSerializedSize();
        }
        return cachedSize;
    }

    @Override
    public final int getSerializedSize() {
        int size = 0;
        if (hasResult) {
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
                // Tag 10 is (1 << 3) | 2, field 1 as a length-delimited message. Each occurrence
                // reads into a fresh ActionPayload, so the last one read wins instead of merging
                // into the earlier one.
                case 10: {
                    ActionPayload value = new ActionPayload();
                    input.readMessage(value);
                    hasResult = true;
                    result = value;
                    break;
                }
                default:
                    // Fields this client does not know are skipped.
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
