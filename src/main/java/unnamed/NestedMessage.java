/*
 * A micro-runtime protocol buffer message with two optional fields: field 1 is an int32 status and
 * field 2 a string. getSerializedSize adds the encoded size of each set field, writeTo emits the
 * same fields and mergeFrom reads them back, setting their has-flags. getCachedSize reuses the
 * last computed size.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * Result of a registration-service operation (sign-up, password reminder, nick check, retry
 * advice): a status code and the server's text for it. Every kind reads and writes the same two
 * optional fields, each only when its has-flag is set.
 */
public final class NestedMessage extends MessageMicro {
    // Which message of this layout it is; the wire format does not depend on it.
    public final int kind;
    /**
     * The flag, not the value, marks presence: status 0 with the flag set is still written and
     * costs 2 bytes.
     */
    public boolean hasStatus;
    public int status = 0;
    public boolean hasText;
    public String text = "";
    /**
     * -1 until getSerializedSize has run.
     */
    public int cachedSize = -1;

    public NestedMessage() {
        // With no argument the kind is 0.
        this(0);
    }

    public NestedMessage(int kind) {
        this.kind = kind;
    }

    @Override
    public final int getCachedSize() {
        // The size is computed once and then reused; after a later field change, getSerializedSize
        // must run again for a correct figure.
        if (this.cachedSize < 0) {
            getSerializedSize();
        }
        return this.cachedSize;
    }

    @Override
    public final int getSerializedSize() {
        int size = 0;
        if (this.hasStatus) {
            size += CodedOutputStreamMicro.computeInt32Size(1, this.status);
        }
        if (this.hasText) {
            size += CodedOutputStreamMicro.computeStringSize(2, this.text);
        }
        // For example, status 1 takes 2 bytes (tag and varint) and text "ok" takes 4 (tag, length,
        // two bytes), so 6 in all.
        this.cachedSize = size;
        return size;
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
        // A tag is (field number << 3) | wire type; tag 0 ends the input.
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // 8 is field 1 with wire type 0, a varint; a repeated field in the input leaves
                // the last value read.
                case 8: {
                    this.status = input.readInt32();
                    this.hasStatus = true;
                    break;
                }
                // 18 is field 2 with wire type 2, a length-delimited string.
                case 18: {
                    this.text = input.readString();
                    this.hasText = true;
                    break;
                }
                default:
                    // An unknown field that cannot be skipped ends parsing with what was read.
                    if (!parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        // Same order as getSerializedSize, so the size matches the bytes.
        if (this.hasStatus) {
            output.writeInt32(1, this.status);
        }
        if (this.hasText) {
            output.writeString(2, this.text);
        }
    }
}
