/*
 * Protocol buffer micro message with two optional embedded messages: a OneofMessage in field 1 and
 * a MetricsRecord in field 2. Presence flags decide what is sized and written, and mergeFrom sets
 * them as it reads. getCachedSize reuses the last computed size while cachedSize is non-negative.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class TwoMessageProto extends MessageMicro {
    /**
     * -1 means not yet computed; later field changes do not reset it.
     */
    public int cachedSize = -1;
    public OneofMessage first;
    public boolean hasFirst;
    public boolean hasSecond;
    public MetricsRecord second;

    @Override // com.google.protobuf.micro.MessageMicro
    public final int getCachedSize() {
        if (this.cachedSize < 0) {
            getSerializedSize();
        }
        return this.cachedSize;
    }

    @Override // com.google.protobuf.micro.MessageMicro
    public final int getSerializedSize() {
        // Each present message adds its framed size: tag, length prefix and body.
        int computeMessageSize = this.hasFirst ? 0 + CodedOutputStreamMicro.computeMessageSize(1, this.first) : 0;
        if (this.hasSecond) {
            computeMessageSize += CodedOutputStreamMicro.computeMessageSize(2, this.second);
        }
        this.cachedSize = computeMessageSize;
        return computeMessageSize;
    }

    @Override // com.google.protobuf.micro.MessageMicro
    public final MessageMicro mergeFrom(CodedInputStreamMicro codedInputStreamMicro) throws IOException {
        while (true) {
            int readTag = codedInputStreamMicro.readTag();
            if (readTag != 0) {
                // Tag 10 is field 1 and tag 18 is field 2, both length-delimited.
                if (readTag != 10) {
                    if (readTag != 18) {
                        if (!parseUnknownField(codedInputStreamMicro, readTag)) {
                            break;
                        }
                    } else {
                        // A repeated field 2 in the input replaces the earlier MetricsRecord
                        // rather than merging into it.
                        MetricsRecord metricsRecord = new MetricsRecord();
                        codedInputStreamMicro.readMessage(metricsRecord);
                        this.hasSecond = true;
                        this.second = metricsRecord;
                    }
                } else {
                    // The field 1 message is constructed with arguments 1 and false before
                    // readMessage fills it.
                    OneofMessage oneofMessage = new OneofMessage(1, false);
                    codedInputStreamMicro.readMessage(oneofMessage);
                    this.hasFirst = true;
                    this.first = oneofMessage;
                }
            } else {
                return this;
            }
        }
        return this;
    }

    @Override // com.google.protobuf.micro.MessageMicro
    public final void writeTo(CodedOutputStreamMicro codedOutputStreamMicro) throws IOException {
        // Writing order matches the order used in getSerializedSize.
        if (this.hasFirst) {
            codedOutputStreamMicro.writeMessage(1, this.first);
        }
        if (this.hasSecond) {
            codedOutputStreamMicro.writeMessage(2, this.second);
        }
    }
}
