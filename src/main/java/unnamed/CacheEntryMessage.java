/*
 * A protobuf-micro message with three optional fields, string key (field 1), string value (field
 * 2) and int64 timestamp (field 3), each paired with a has-flag that alone decides whether the
 * field is counted, written and marked as read. getSerializedSize recomputes and stores
 * cachedSize, which getCachedSize returns once computed, and mergeFrom fills the fields from a
 * stream until the end tag.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class CacheEntryMessage extends MessageMicro {
    public boolean hasKey;
    public boolean hasTimestamp;
    public boolean hasValue;
    /**
     * -1 marks the size as not yet computed; changing a field does not reset it, only
     * getSerializedSize refreshes it.
     */
    public int cachedSize = -1;
    public String key = "";
    public String value = "";
    public long timestamp = 0;

    @Override // com.google.protobuf.micro.MessageMicro
    public final int getCachedSize() {
        if (this.cachedSize < 0) {
            getSerializedSize();
        }
        return this.cachedSize;
    }

    @Override // com.google.protobuf.micro.MessageMicro
    public final int getSerializedSize() {
        int size = 0;
        if (this.hasKey) {
            size = 0 + CodedOutputStreamMicro.computeStringSize(1, this.key);
        }
        if (this.hasValue) {
            size += CodedOutputStreamMicro.computeStringSize(2, this.value);
        }
        if (this.hasTimestamp) {
            size += CodedOutputStreamMicro.computeInt64Size(3, this.timestamp);
        }
        this.cachedSize = size;
        return size;
    }

    @Override // com.google.protobuf.micro.MessageMicro
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            // A tag is the field number shifted left three bits plus the wire type: 10 is field 1
            // length-delimited, 18 is field 2 length-delimited, 24 is field 3 varint.
            if (tag == 10) {
                String key = input.readString();
                this.hasKey = true;
                this.key = key;
            } else if (tag == 18) {
                String value = input.readString();
                this.hasValue = true;
                this.value = value;
            } else if (tag == 24) {
                long timestamp = input.readInt64();
                this.hasTimestamp = true;
                this.timestamp = timestamp;
            } else if (!parseUnknownField(input, tag)) {
                return this;
            }
        }
    }

    @Override // com.google.protobuf.micro.MessageMicro
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (this.hasKey) {
            output.writeString(1, this.key);
        }
        if (this.hasValue) {
            output.writeString(2, this.value);
        }
        if (this.hasTimestamp) {
            output.writeInt64(3, this.timestamp);
        }
    }
}
