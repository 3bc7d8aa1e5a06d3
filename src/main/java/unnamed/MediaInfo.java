package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * One optional embedded message at field 1. It is neither counted nor written unless hasPayload is
 * set.
 */
public final class MediaInfo extends MessageMicro {
    public ProfileResultMessage payload;
    public boolean hasPayload;
    public int cachedSize = -1;

    /**
     * Returns the current state of the cached size in bytes of the serialized
     * form of this message.
     */
    @Override
    public final int getCachedSize() {
        // Only a negative value forces recomputation; otherwise the stored size is returned
        // unchanged.
        if (cachedSize < 0) {
            getSerializedSize();
        }
        return cachedSize;
    }

    /**
     * Computes the number of bytes required to encode this message. The size is
     * cached and the cached result can be retrieved using getCachedSize()
     * method.
     */
    @Override
    public final int getSerializedSize() {
        int size = 0;
        if (hasPayload) {
            size += CodedOutputStreamMicro.computeMessageSize(1, payload);
        }
        cachedSize = size;
        return size;
    }

    /**
     * Merge the fields from the input buffer into this message.
     */
    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // Tag 10 is field 1 with wire type 2 (length-delimited): 1 << 3 | 2 = 10.
                case 10:
                    payload = StringFormatKt.readProtoMessage(input);
                    hasPayload = true;
                    break;
                default:
                    // Unknown fields are skipped. A false return ends the merge, keeping what was
                    // read.
                    if (!parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    /**
     * Serializes the message to the output buffer.
     */
    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (hasPayload) {
            output.writeMessage(1, payload);
        }
    }
}
