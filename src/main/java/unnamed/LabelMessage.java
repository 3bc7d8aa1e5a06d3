/*
 * Protocol buffer micro message with five optional fields: a nested header message, count, label,
 * code and timestamp. Each field is paired with a has flag that decides whether it is read back,
 * counted or written. mergeFrom reads tags until end of input, getSerializedSize sums only the
 * present fields and caches the total, and writeTo emits them in field-number order.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class LabelMessage extends MessageMicro {
    public boolean hasCount;
    public String label;
    public MessageBlob header;
    public int code;
    public boolean hasTimestamp;
    public boolean hasHeader;
    public boolean hasCode;
    public long timestamp;
    /**
     * -1 means not yet computed; getCachedSize fills it on demand.
     */
    public int cachedSize = -1;
    public int count;
    public boolean hasLabel;

    @Override
    public final int getCachedSize() {
        // Returns the size from the last getSerializedSize call, which is not refreshed when
        // fields change afterwards.
        if (this.cachedSize < 0) {
            getSerializedSize();
        }
        return this.cachedSize;
    }

    @Override
    public final int getSerializedSize() {
        int sum = 0;
        if (this.hasHeader) {
            sum = CodedOutputStreamMicro.computeMessageSize(1, this.header);
        }
        if (this.hasCount) {
            sum += CodedOutputStreamMicro.computeInt32Size(2, this.count);
        }
        if (this.hasLabel) {
            sum += CodedOutputStreamMicro.computeStringSize(3, this.label);
        }
        if (this.hasCode) {
            sum += CodedOutputStreamMicro.computeInt32Size(4, this.code);
        }
        if (this.hasTimestamp) {
            sum += CodedOutputStreamMicro.computeInt64Size(5, this.timestamp);
        }
        this.cachedSize = sum;
        return sum;
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
        while (true) {
            // A tag is the field number shifted left by 3 plus the wire type: 10 is field 1
            // length-delimited, 16 is field 2 varint, 26 is field 3 string, 32 is field 4 and 40
            // is field 5.
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            if (tag == 10) {
                MessageBlob header = new MessageBlob(1, false);
                // A repeated header replaces the earlier one rather than merging into it.
                input.readMessage(header);
                this.hasHeader = true;
                this.header = header;
            } else if (tag == 16) {
                int count = input.readInt32();
                this.hasCount = true;
                this.count = count;
            } else if (tag == 26) {
                String label = input.readString();
                this.hasLabel = true;
                this.label = label;
            } else if (tag == 32) {
                int code = input.readInt32();
                this.hasCode = true;
                this.code = code;
            } else if (tag == 40) {
                long timestamp = input.readInt64();
                this.hasTimestamp = true;
                this.timestamp = timestamp;
            } else if (!parseUnknownField(input, tag)) {
                return this;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (this.hasHeader) {
            output.writeMessage(1, this.header);
        }
        if (this.hasCount) {
            output.writeInt32(2, this.count);
        }
        if (this.hasLabel) {
            output.writeString(3, this.label);
        }
        if (this.hasCode) {
            output.writeInt32(4, this.code);
        }
        if (this.hasTimestamp) {
            output.writeInt64(5, this.timestamp);
        }
    }
}
