/*
 * A protobuf micro message with two optional fields: field 1 holds an ActionPayload and field 2
 * holds an int64 timestamp. The has-flags mark presence and decide what is sized and written.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class TimestampedMessage extends MessageMicro {
    public ActionPayload payload;
    public long timestamp;
    public boolean hasPayload, hasTimestamp;

    /**
     * Set by each getSerializedSize call. getCachedSize recomputes only when the value is
     * negative.
     */
    public int cachedSerializedSize;

    public int getCachedSize() {
        if (cachedSerializedSize < 0) {
            this.getSerializedSize();
        }
        return cachedSerializedSize;
    }
    /**
     * Only present fields add to the size; with both flags false the size is 0.
     */
    public int getSerializedSize() {
        int size = 0;
        if (hasPayload) {
            size += CodedOutputStreamMicro.computeMessageSize(1, payload);
        }
        if (hasTimestamp) {
            size += CodedOutputStreamMicro.computeInt64Size(2, timestamp);
        }
        cachedSerializedSize = size;
        return size;
    }
    public MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
        while (true) {
            // A tag is the field number shifted left three bits OR the wire type. So 10 is field 1
            // as length-delimited, 16 is field 2 as a varint, and 0 means end of input.
            int tag = input.readTag();
            switch (tag) {
                case 0: {
                    return this;
                }
                case 10: {
                    ActionPayload payload = MessageParser.readMessageFrom(input);
                    hasPayload = true;
                    this.payload = payload;
                    break;
                }
                case 16: {
                    long timestamp = input.readInt64();
                    hasTimestamp = true;
                    this.timestamp = timestamp;
                    break;
                }
                default: {
                    // Unknown fields are skipped. Parsing stops when parseUnknownField returns
                    // false.
                    if (!parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }
    }
    /**
     * Present fields are written in field-number order, matching the sizes counted in
     * getSerializedSize.
     */
    public void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (hasPayload) {
            output.writeMessage(1, payload);
        }
        if (hasTimestamp) {
            output.writeInt64(2, timestamp);
        }
    }
}
