/*
 * A protobuf-micro message with one optional int64 field. getSerializedSize computes and caches
 * the encoded length, and writeTo emits the field only when hasValue is set. mergeFrom reads tags
 * until the input ends, sets the field when tag 8 arrives and skips any other field.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * Request of the user profile service that carries one optional 64-bit value (a user id, a
 * time), field 1; kind tells which request it is.
 */
public final class OptionalLongMessage extends MessageMicro {
    /** Which message of the protocol this is; the wire format does not depend on it. */
    public final int kind;
    public boolean hasValue;
    /**
     * An unset field reads as 0; hasValue tells it apart from an explicit 0.
     */
    public long value = 0L;
    /** -1 until getSerializedSize has run. */
    public int cachedSize = -1;

    public OptionalLongMessage() {
        this(0);
    }

    public OptionalLongMessage(int kind) {
        this.kind = kind;
    }

    @Override
    public final int getCachedSize() {
        // The cached size is not reset when value or hasValue change later; only getSerializedSize
        // refreshes it.
        if (cachedSize < 0) {
            getSerializedSize();
        }
        return cachedSize;
    }

    @Override
    public final int getSerializedSize() {
        int size = 0;
        if (hasValue) {
            // Example: value 1 takes one tag byte plus one varint byte, 2 in all; any negative
            // value takes 11 bytes, because int64 varints sign-extend to 10 bytes.
            size += CodedOutputStreamMicro.computeInt64Size(1, value);
        }
        cachedSize = size;
        return size;
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                // Tag 0 means the input is exhausted.
                case 0:
                    return this;
                // Tag 8 is field 1 with wire type 0 (varint): 1 << 3 | 0 = 8.
                case 8: {
                    // If field 1 appears more than once, each later occurrence overwrites the
                    // earlier one, so the last one wins.
                    value = input.readInt64();
                    hasValue = true;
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
        if (hasValue) {
            output.writeInt64(1, value);
        }
    }
}
