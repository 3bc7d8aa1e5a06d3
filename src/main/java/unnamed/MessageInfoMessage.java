package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * Two texts of a tournament's entry that its prize list shows: text (field 1) and payload
 * (field 2).
 */
public final class MessageInfoMessage extends MessageMicro {
    public boolean hasText;
    public String text = "";
    public boolean hasPayload;
    public String payload = "";
    /** -1 until getSerializedSize has run. */
    public int cachedSize = -1;

    @Override
    public final int getCachedSize() {
        if (cachedSize < 0) {
            getSerializedSize();
        }
        return cachedSize;
    }

    @Override
    public final int getSerializedSize() {
        int size = 0;
        if (hasText) {
            size += CodedOutputStreamMicro.computeStringSize(1, text);
        }
        if (hasPayload) {
            size += CodedOutputStreamMicro.computeStringSize(2, payload);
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
                case 10:
                    text = input.readString();
                    hasText = true;
                    break;
                case 18:
                    payload = input.readString();
                    hasPayload = true;
                    break;
                default:
                    // Unknown fields are skipped; a false return ends parsing with what was read.
                    if (!parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (hasText) {
            output.writeString(1, text);
        }
        if (hasPayload) {
            output.writeString(2, payload);
        }
    }
}
