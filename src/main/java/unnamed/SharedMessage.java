/*
 * Serializes and parses a protobuf-micro message with two optional fields. getSerializedSize adds
 * the encoded size of each field whose has-flag is set and caches the total. writeTo emits the
 * same fields in the same order, so the cached size matches the bytes written. mergeFrom reads
 * tags until the end of input, setting each field together with its has-flag.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * Mini-game message with a code (field 1) and a text (field 2); kind tells which message it
 * is.
 */
public final class SharedMessage extends MessageMicro {
    /** Which message of the protocol this is; the wire format does not depend on it. */
    public final int kind;
    /**
     * A has-flag, not the value, decides whether a field is written, so a code of 0 is still sent
     * when hasCode is true.
     */
    public boolean hasCode;
    public int code = 0;
    public boolean hasText;
    public String text = "";
    /** -1 until getSerializedSize has run. */
    public int cachedSize = -1;

    public SharedMessage() {
        this(0);
    }

    public SharedMessage(int kind) {
        this.kind = kind;
    }

    @Override
    public final int getCachedSize() {
        if (cachedSize < 0) {
            // The cache is not cleared when a field changes, so call getSerializedSize again after
            // editing fields before relying on this value.
            getSerializedSize();
        }
        return cachedSize;
    }

    @Override
    public final int getSerializedSize() {
        int size = 0;
        if (hasCode) {
            size += CodedOutputStreamMicro.computeInt32Size(1, code);
        }
        if (hasText) {
            size += CodedOutputStreamMicro.computeStringSize(2, text);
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
                // Tag 8 is (1 << 3) | 0: field 1 as a varint.
                case 8: {
                    code = input.readInt32();
                    hasCode = true;
                    break;
                }
                // Tag 18 is (2 << 3) | 2: field 2 length-delimited.
                case 18: {
                    text = input.readString();
                    hasText = true;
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
        if (hasCode) {
            output.writeInt32(1, code);
        }
        if (hasText) {
            output.writeString(2, text);
        }
    }
}
