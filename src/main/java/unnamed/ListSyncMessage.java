/*
 * Protocol buffer message with an optional nested payload in field 1, a repeated int64 list in
 * field 2 and an optional int64 timestamp in field 3. getSerializedSize computes the encoded
 * length and caches it, and writeTo emits the fields in field-number order. mergeFrom reads tags
 * until the input ends, appending each repeated value to the list.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ListSyncMessage extends MessageMicro {
    /**
     * A negative value means the size has not been computed yet, and getCachedSize computes it on
     * demand.
     */
    public int cachedSize = -1;
    public boolean hasPayload;
    public boolean hasTimestamp;
    /**
     * Starts as the shared immutable empty list; mergeFrom swaps in an ArrayList before the first
     * add.
     */
    public List<Long> values = Collections.emptyList();
    public ActionPayload payload;
    public long timestamp;

    @Override // com.google.protobuf.micro.MessageMicro
    public final int getCachedSize() {
        if (this.cachedSize < 0) {
            getSerializedSize();
        }
        return this.cachedSize;
    }

    @Override // com.google.protobuf.micro.MessageMicro
    public final int getSerializedSize() {
        int computeMessageSize = this.hasPayload ? CodedOutputStreamMicro.computeMessageSize(1, this.payload) : 0;
        for (Long l : this.values) {
            computeMessageSize += CodedOutputStreamMicro.computeInt64SizeNoTag(l.longValue());
        }
        // One tag byte per repeated value
        int size = computeMessageSize + this.values.size();
        if (this.hasTimestamp) {
            size += CodedOutputStreamMicro.computeInt64Size(3, this.timestamp);
        }
        this.cachedSize = size;
        return size;
    }

    @Override // com.google.protobuf.micro.MessageMicro
    public final MessageMicro mergeFrom(CodedInputStreamMicro codedInputStreamMicro) throws IOException {
        while (true) {
            int readTag = codedInputStreamMicro.readTag();
            // Tag 0 means the end of the input.
            if (readTag == 0) {
                return this;
            }
            // A tag is the field number shifted left three bits plus the wire type: 10 is field 1
            // length-delimited, 16 is field 2 varint and 24 is field 3 varint.
            if (readTag == 10) {
                ActionPayload actionPayload = MessageParser.readMessageFrom(codedInputStreamMicro);
                this.hasPayload = true;
                this.payload = actionPayload;
            } else if (readTag == 16) {
                long readInt64 = codedInputStreamMicro.readInt64();
                if (this.values.isEmpty()) {
                    this.values = new ArrayList();
                }
                this.values.add(Long.valueOf(readInt64));
            } else if (readTag == 24) {
                long readInt642 = codedInputStreamMicro.readInt64();
                this.hasTimestamp = true;
                this.timestamp = readInt642;
            } else if (!parseUnknownField(codedInputStreamMicro, readTag)) {
                return this;
            }
        }
    }

    @Override // com.google.protobuf.micro.MessageMicro
    public final void writeTo(CodedOutputStreamMicro codedOutputStreamMicro) throws IOException {
        if (this.hasPayload) {
            codedOutputStreamMicro.writeMessage(1, this.payload);
        }
        for (Long l : this.values) {
            codedOutputStreamMicro.writeInt64(2, l.longValue());
        }
        if (this.hasTimestamp) {
            codedOutputStreamMicro.writeInt64(3, this.timestamp);
        }
    }
}
