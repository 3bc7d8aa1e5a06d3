/*
 * Holds a two-field protocol buffer message and reads and writes it in wire format. Each field has
 * a has-flag, and only flagged fields are sized and written. getSerializedSize refreshes
 * cachedSize, which getCachedSize computes on first use; mergeFrom sets each field's flag as it
 * reads the field.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * Result of an image-service operation (e.g. an avatar upload or purchase): a result code, 0 for
 * success, and a message for the user.
 */
public final class InfoMessage extends MessageMicro {
    public boolean hasCode;
    public int code = 0;
    public boolean hasMessage;
    public String message = "";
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
        // Each flagged field adds a tag plus its payload: code 5 takes 2 bytes, and a message of
        // "hi" takes 4 (tag, length and two bytes).
        int size = 0;
        if (hasCode) {
            size += CodedOutputStreamMicro.computeInt32Size(1, code);
        }
        if (hasMessage) {
            size += CodedOutputStreamMicro.computeStringSize(2, message);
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
                // Tag 8 is field 1, encoded as a varint.
                case 8: {
                    code = input.readInt32();
                    hasCode = true;
                    break;
                }
                // Tag 18 is field 2, length-delimited.
                case 18: {
                    message = input.readString();
                    hasMessage = true;
                    break;
                }
                default:
                    // Unknown fields are skipped. When parseUnknownField returns false, reading
                    // stops and the message keeps what it has read so far.
                    if (!parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public void writeTo(CodedOutputStreamMicro output) throws IOException {
        // Field numbers and order match getSerializedSize, so the written length equals the
        // computed size.
        if (hasCode) {
            output.writeInt32(1, code);
        }
        if (hasMessage) {
            output.writeString(2, message);
        }
    }
}
