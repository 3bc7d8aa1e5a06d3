/*
 * Protocol-buffer micro message with one optional embedded message in field 1, read by mergeFrom,
 * written by writeTo and sized by getSerializedSize. The hasPayload flag decides whether field 1
 * is written and counted in the size. getSerializedSize stores its result in cachedSize, and
 * getCachedSize computes it on first use.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class PayloadMessage extends MessageMicro {
    public boolean hasPayload;
    public ActionPayload payload;
    /**
     * -1 marks the size as not yet computed.
     */
    public int cachedSize = -1;

    @Override
    public final int getCachedSize() {
        if (this.cachedSize < 0) {
            getSerializedSize();
        }
        return this.cachedSize;
    }

    @Override
    public final int getSerializedSize() {
        int computeMessageSize = 0;
        if (hasPayload) {
            computeMessageSize = 0 + CodedOutputStreamMicro.computeMessageSize(1, payload);
        }
        this.cachedSize = computeMessageSize;
        return computeMessageSize;
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro micro) throws IOException {
        while (true) {
            int readTag = micro.readTag();
            if (readTag == 0) {
                return this;
            }
            // Tag 10 is field 1 with wire type 2 (length-delimited): (1 << 3) | 2 = 10.
            if (readTag == 10) {
                ActionPayload parsed = MessageParser.readMessageFrom(micro);
                hasPayload = true;
                payload = parsed;
            } else if (!parseUnknownField(micro, readTag)) {
                return this;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro micro) throws IOException {
        if (hasPayload) {
            micro.writeMessage(1, payload);
        }
    }

}
