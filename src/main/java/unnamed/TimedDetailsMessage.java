/*
 * Protobuf-micro message with three optional fields, each guarded by a presence flag: a nested
 * OneofMessage at field 1, a 64-bit timestamp at field 2 and a CacheEntryMessage at field 3.
 * mergeFrom reads fields and sets their flags, and getSerializedSize sums only the present fields
 * and caches the total in cachedSize. writeTo emits the same fields in field-number order, so the
 * output length matches the cached size.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class TimedDetailsMessage extends MessageMicro {
    public boolean hasDetails;
    public boolean hasNested;
    public boolean hasTimestamp;
    public CacheEntryMessage details;
    /**
     * -1 means not computed. Only getSerializedSize refreshes it, so it goes stale if fields
     * change afterwards.
     */
    public int cachedSize;
    public OneofMessage nested;
    public long timestamp;

    public TimedDetailsMessage() {
        nested = null;
        timestamp = 0L;
        details = null;
        cachedSize = -1;
    }

    @Override // com.google.protobuf.micro.MessageMicro
    public final int getCachedSize() {
        if (this.cachedSize < 0) {
            getSerializedSize();
        }
        return this.cachedSize;
    }

    @Override // com.google.protobuf.micro.MessageMicro
    public final int getSerializedSize() {
        // Each nested message counts its tag, a length prefix and its own serialized size.
        int computeMessageSize = this.hasNested ? 0 + CodedOutputStreamMicro.computeMessageSize(1, this.nested) : 0;
        if (this.hasTimestamp) {
            computeMessageSize += CodedOutputStreamMicro.computeInt64Size(2, this.timestamp);
        }
        if (this.hasDetails) {
            computeMessageSize += CodedOutputStreamMicro.computeMessageSize(3, this.details);
        }
        this.cachedSize = computeMessageSize;
        return computeMessageSize;
    }

    @Override // com.google.protobuf.micro.MessageMicro
    public final MessageMicro mergeFrom(CodedInputStreamMicro codedInputStreamMicro) throws IOException {
        while (true) {
            int tag = codedInputStreamMicro.readTag();
            // Tag 0 signals the end of input.
            if (tag == 0) {
                return this;
            }
            // Tag 10 is field 1, length-delimited. A fresh OneofMessage(8, false) is filled and
            // replaces any earlier one, so a repeated field keeps only the last occurrence instead
            // of merging.
            if (tag == 10) {
                OneofMessage oneofMessage = new OneofMessage(8, false);
                codedInputStreamMicro.readMessage(oneofMessage);
                this.hasNested = true;
                this.nested = oneofMessage;
            } else if (tag == 16) {
                // Tag 16 is field 2, read as a varint.
                long int64 = codedInputStreamMicro.readInt64();
                this.hasTimestamp = true;
                this.timestamp = int64;
            } else if (tag == 26) {
                // Tag 26 is field 3, length-delimited, read into a new CacheEntryMessage that
                // replaces any earlier one.
                CacheEntryMessage cacheEntryMessage = new CacheEntryMessage();
                codedInputStreamMicro.readMessage(cacheEntryMessage);
                this.hasDetails = true;
                this.details = cacheEntryMessage;
            } else if (!parseUnknownField(codedInputStreamMicro, tag)) {
                // When parseUnknownField returns false, parsing ends with what has been read so
                // far.
                return this;
            }
        }
    }

    @Override // com.google.protobuf.micro.MessageMicro
    public final void writeTo(CodedOutputStreamMicro codedOutputStreamMicro) throws IOException {
        if (this.hasNested) {
            codedOutputStreamMicro.writeMessage(1, this.nested);
        }
        if (this.hasTimestamp) {
            codedOutputStreamMicro.writeInt64(2, this.timestamp);
        }
        if (this.hasDetails) {
            codedOutputStreamMicro.writeMessage(3, this.details);
        }
    }
}
