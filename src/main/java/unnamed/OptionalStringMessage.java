/*
 * A protobuf-micro message with one optional string field. getSerializedSize computes and caches
 * the encoded length, and writeTo emits the field only when hasValue is set. mergeFrom reads tags
 * until the input ends, sets the field when tag 10 arrives and skips any other field.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * Request of the user profile service that carries one optional string (a device id, a
 * name), field 1; kind tells which request it is.
 */
public final class OptionalStringMessage extends MessageMicro {
    /** Which message of the protocol this is; the wire format does not depend on it. */
    public final int kind;
    public boolean hasValue;
    /**
     * Whether the field was sent is told by hasValue, never by the text.
     */
    public String value = "";
    /** -1 until getSerializedSize has run. */
    public int cachedSize = -1;

    public OptionalStringMessage() {
        this(0);
    }

    public OptionalStringMessage(int kind) {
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
            // Example: "abc" takes one tag byte, one length byte and three UTF-8 bytes, 5 in all;
            // non-ASCII characters take more than one byte each.
            size += CodedOutputStreamMicro.computeStringSize(1, value);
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
                // Tag 10 is field 1 with wire type 2 (length-delimited): 1 << 3 | 2 = 10.
                case 10: {
                    // If field 1 appears more than once, each later occurrence overwrites the
                    // earlier one, so the last one wins.
                    value = input.readString();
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
            output.writeString(1, value);
        }
    }
}
