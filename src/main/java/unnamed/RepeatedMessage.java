package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * Three optional fields. Each one is counted and written only when its has-flag is set.
 */
public final class RepeatedMessage extends MessageMicro {
    public boolean hasFirst;
    public int first;
    public boolean hasSecond;
    public int second;
    public boolean hasThird;
    public long third;
    public int cachedSize = -1;

    /**
     * Returns the current state of the cached size in bytes of the serialized
     * form of this message.
     */
    @Override
    public final int getCachedSize() {
        // Only a negative value triggers recomputation; otherwise the stored size is returned as
        // is.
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
        if (hasFirst) {
            size += CodedOutputStreamMicro.computeInt32Size(1, first);
        }
        if (hasSecond) {
            size += CodedOutputStreamMicro.computeInt32Size(2, second);
        }
        if (hasThird) {
            size += CodedOutputStreamMicro.computeInt64Size(3, third);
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
                // Tag 0 means end of input, so the merge stops.
                case 0:
                    return this;
                // A tag is the field number shifted left by 3, plus wire type 0 for varint. So 8,
                // 16 and 24 are fields 1, 2 and 3, and 24 is read as 64-bit.
                case 8:
                    first = input.readInt32();
                    hasFirst = true;
                    break;
                case 16:
                    second = input.readInt32();
                    hasSecond = true;
                    break;
                case 24:
                    third = input.readInt64();
                    hasThird = true;
                    break;
                default:
                    // Unknown fields are skipped. A false return ends the merge early and keeps
                    // the fields read so far.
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
        if (hasFirst) {
            output.writeInt32(1, first);
        }
        if (hasSecond) {
            output.writeInt32(2, second);
        }
        if (hasThird) {
            output.writeInt64(3, third);
        }
    }
}
