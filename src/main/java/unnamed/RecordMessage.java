/*
 * Protocol buffer message with two optional fields, a nested ActionPayload as field 1 and an int64
 * timestamp as field 2, each present only when its has-flag is set.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class RecordMessage extends MessageMicro {
    public boolean hasRecord;
    public ActionPayload record;
    public boolean hasTimestamp;
    public long timestamp;
    /**
     * -1 means not yet computed; getSerializedSize refreshes it, and getCachedSize computes it on
     * first use.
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
        int size = 0;
        if (hasRecord) {
            size += CodedOutputStreamMicro.computeMessageSize(1, record);
        }
        if (hasTimestamp) {
            size += CodedOutputStreamMicro.computeInt64Size(2, timestamp);
        }
        cachedSize = size;
        return size;
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
        while (true) {
            int tag = input.readTag();
            // A zero tag marks the end of input.
            if (tag == 0) {
                return this;
            }
            // Tags are (field << 3) | wire type: 10 is field 1 length-delimited, 16 is field 2
            // varint.
            if (tag == 10) {
                ActionPayload payload = MessageParser.readMessageFrom(input);
                hasRecord = true;
                record = payload;
            } else if (tag == 16) {
                long value = input.readInt64();
                hasTimestamp = true;
                timestamp = value;
            } else if (!parseUnknownField(input, tag)) {
                // Reached when parseUnknownField returns false, ending the read early.
                return this;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (hasRecord) {
            output.writeMessage(1, record);
        }
        if (hasTimestamp) {
            output.writeInt64(2, timestamp);
        }
    }
}
