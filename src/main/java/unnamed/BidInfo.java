/*
 * A protobuf-micro message with two optional fields, each tracked by a has-flag. getSerializedSize
 * counts and writeTo writes only the flagged fields. mergeFrom sets the flags as it reads.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * Answer that carries a result header (field 1) and an amount (field 2), as the statistics,
 * friends and ads services send it; kind tells which answer it is.
 */
public final class BidInfo extends MessageMicro {
    /** Which message of the protocol this is; the wire format does not depend on it. */
    public final int kind;
    public boolean hasHeader;
    public HeaderMessage header = null;
    public boolean hasAmount;
    public long amount = 0L;
    /** -1 until getSerializedSize has run. */
    public int cachedSize = -1;

    public BidInfo() {
        this(0);
    }

    public BidInfo(int kind) {
        this.kind = kind;
    }

    @Override
    public final int getCachedSize() {
        // The size is recomputed only while negative; a field changed afterwards keeps the old
        // size until getSerializedSize runs again.
        if (cachedSize < 0) {
            getSerializedSize();
        }
        return cachedSize;
    }

    @Override
    public final int getSerializedSize() {
        int size = 0;
        if (hasHeader) {
            size += CodedOutputStreamMicro.computeMessageSize(1, header);
        }
        if (hasAmount) {
            // The count includes the tag. A negative amount takes a 10-byte varint, so the field
            // takes 11 bytes.
            size += CodedOutputStreamMicro.computeInt64Size(2, amount);
        }
        cachedSize = size;
        return size;
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                // Tag 0 marks the end of the input.
                case 0:
                    return this;
                // Tag 10 is field 1 with length-delimited wire type (1 << 3 | 2).
                case 10: {
                    // A second field 1 in the input replaces the earlier header rather than
                    // merging into it.
                    HeaderMessage value = new HeaderMessage();
                    input.readMessage(value);
                    hasHeader = true;
                    header = value;
                    break;
                }
                // Tag 16 is field 2 with varint wire type (2 << 3 | 0).
                case 16: {
                    amount = input.readInt64();
                    hasAmount = true;
                    break;
                }
                default:
                    // Unknown fields are skipped; false ends the message.
                    if (!parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        // Field order matches getSerializedSize.
        if (hasHeader) {
            output.writeMessage(1, header);
        }
        if (hasAmount) {
            output.writeInt64(2, amount);
        }
    }
}
