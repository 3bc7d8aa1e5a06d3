/*
 * Protobuf-micro message with an optional ProfileResultMessage in field 1 and an optional
 * MessageRecord in field 2. Each is present only while its has flag is true. mergeFrom sets that
 * flag when it reads the field, and writeTo and getSerializedSize honor it. The size total is
 * stored in memoizedSize for getCachedSize, which recomputes only while the value is negative.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class PayloadEnvelope extends MessageMicro {
    public boolean hasPayload;
    public int memoizedSize = -1;
    public ProfileResultMessage payload = null;
    public boolean hasExtras;
    public MessageRecord extras = null;

    @Override
    public final int getCachedSize() {
        if (this.memoizedSize < 0) {
            getSerializedSize();
        }
        return this.memoizedSize;
    }

    @Override
    public final int getSerializedSize() {
        // For a 5-byte payload and a 2-byte extras body the total is (1 + 1 + 5) + (1 + 1 + 2) =
        // 11.
        int iComputeMessageSize = this.hasPayload ? 0 + CodedOutputStreamMicro.computeMessageSize(1, this.payload) : 0;
        if (this.hasExtras) {
            iComputeMessageSize += CodedOutputStreamMicro.computeMessageSize(2, this.extras);
        }
        this.memoizedSize = iComputeMessageSize;
        return iComputeMessageSize;
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro codedInputStreamMicro) throws IOException {
        while (true) {
            int iReadTag = codedInputStreamMicro.readTag();
            if (iReadTag == 0) {
                return this;
            }
            // 10 selects field 1 and 18 selects field 2, both length-delimited; anything else goes
            // to parseUnknownField.
            if (iReadTag != 10) {
                if (iReadTag != 18) {
                    if (!parseUnknownField(codedInputStreamMicro, iReadTag)) {
                        return this;
                    }
                } else {
                    MessageRecord messageRecord = new MessageRecord();
                    codedInputStreamMicro.readMessage(messageRecord);
                    // A repeated field 2 overwrites extras, so the last occurrence wins; payload
                    // behaves the same way.
                    this.hasExtras = true;
                    this.extras = messageRecord;
                }
            } else {
                ProfileResultMessage clientInfo = new ProfileResultMessage();
                codedInputStreamMicro.readMessage(clientInfo);
                this.hasPayload = true;
                this.payload = clientInfo;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro codedOutputStreamMicro) throws IOException {
        // The payload is written before extras, so the output follows field order.
        if (this.hasPayload) {
            codedOutputStreamMicro.writeMessage(1, this.payload);
        }
        if (this.hasExtras) {
            codedOutputStreamMicro.writeMessage(2, this.extras);
        }
    }
}
