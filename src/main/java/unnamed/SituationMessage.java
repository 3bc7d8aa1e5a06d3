/*
 * Holds one keyed text as a protobuf micro message with three optional fields: key (field 1,
 * string), text (field 2, string) and messageClass (field 3, int32). Each field has a has flag,
 * and only fields whose flag is set are sized and written. mergeFrom sets the flag of each field
 * it reads. getSerializedSize stores its result in cachedSize, which getCachedSize then reuses, so
 * the cached size goes stale if a field changes after sizing.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * A text the server keeps for the client under a key: the hints shown for a game situation and the
 * "@common/" values of the messaging service.
 */
public final class SituationMessage extends MessageMicro {
    /**
     * Set by mergeFrom or by the caller; while it is false, key is neither sized nor written, even
     * when it is not empty.
     */
    public boolean hasKey;
    public String key = "";
    public boolean hasText;
    public String text = "";
    /** The class the message is filed under in its query, e.g. the game situation code. */
    public boolean hasMessageClass;
    public int messageClass = 0;
    /** -1 until getSerializedSize has run. */
    public int cachedSize = -1;

    @Override
    public int getCachedSize() {
        if (cachedSize < 0) {
            getSerializedSize();
        }
        return cachedSize;
    }

    @Override
    public int getSerializedSize() {
        int size = 0;
        if (hasKey) {
            size += CodedOutputStreamMicro.computeStringSize(1, key);
        }
        if (hasText) {
            size += CodedOutputStreamMicro.computeStringSize(2, text);
        }
        if (hasMessageClass) {
            size += CodedOutputStreamMicro.computeInt32Size(3, messageClass);
        }
        cachedSize = size;
        return size;
    }

    @Override
    public MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
        while (true) {
            int tag = input.readTag();
            // Tag 0 ends the input.
            if (tag == 0) {
                return this;
            }
            switch (tag) {
                // A tag is the field number shifted left three bits plus the wire type: 10 is
                // field 1 length-delimited (1<<3|2), 18 is field 2 (2<<3|2), and 24 is field 3 as
                // a varint (3<<3|0).
                case 10: {
                    key = input.readString();
                    hasKey = true;
                    break;
                }
                case 18: {
                    text = input.readString();
                    hasText = true;
                    break;
                }
                case 24: {
                    messageClass = input.readInt32();
                    hasMessageClass = true;
                    break;
                }
                default:
                    // Unknown fields are skipped; when parseUnknownField reports false, parsing
                    // stops and keeps the fields read so far.
                    if (!parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public void writeTo(CodedOutputStreamMicro output) throws IOException {
        // Fields are written in field-number order, and each is guarded by the same flag that
        // getSerializedSize checks, so the written length matches the computed size.
        if (hasKey) {
            output.writeString(1, key);
        }
        if (hasText) {
            output.writeString(2, text);
        }
        if (hasMessageClass) {
            output.writeInt32(3, messageClass);
        }
    }
}
