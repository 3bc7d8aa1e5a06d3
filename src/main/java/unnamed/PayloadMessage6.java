/*
 * Wraps one nested HeaderMessage and an int32 count as a protobuf micro message, serializing each
 * only when its has flag is set. getSerializedSize stores its total in cachedSize, which
 * getCachedSize reuses. mergeFrom reads tags until the input ends.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class PayloadMessage6 extends MessageMicro {
    public boolean hasPayload;
    public HeaderMessage payload;
    public boolean hasCount;
    public int count;
    /**
     * -1 means no size has been computed yet.
     */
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
        int computeMessageSize = 0;
        if (hasPayload) {
            computeMessageSize = 0 + CodedOutputStreamMicro.computeMessageSize(1, payload);
        }
        if (hasCount) {
            computeMessageSize += CodedOutputStreamMicro.computeInt32Size(2, count);
        }
        cachedSize = computeMessageSize;
        return computeMessageSize;
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro codedInputStreamMicro) throws IOException {
        while (true) {
            int readTag = codedInputStreamMicro.readTag();
            if (readTag == 0) {
                return this;
            }
            // Tag 10 is field 1, length-delimited; a fresh HeaderMessage replaces any earlier
            // payload rather than merging into it.
            if (readTag == 10) {
                HeaderMessage headerMessage = new HeaderMessage();
                codedInputStreamMicro.readMessage(headerMessage);
                hasPayload = true;
                payload = headerMessage;
            } else if (readTag == 16) {
                int readInt32 = codedInputStreamMicro.readInt32();
                hasCount = true;
                count = readInt32;
            } else if (!parseUnknownField(codedInputStreamMicro, readTag)) {
                return this;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro codedOutputStreamMicro) throws IOException {
        if (hasPayload) {
            codedOutputStreamMicro.writeMessage(1, payload);
        }
        if (hasCount) {
            codedOutputStreamMicro.writeInt32(2, count);
        }
    }
}
