/*
 * Micro-protobuf message with two optional fields, count (field 1, int32) and currency (field 2,
 * string); each has a has-flag that decides whether it is sized and written, so a value set
 * without its flag is never sent.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * The ticket a tournament prize pays: its value (count) and the currency of the tournament it opens
 * ("chips" or the other one), which picks the ticket icon.
 */
public final class PrizeTicket extends MessageMicro {
    public boolean hasCount;
    public int count = 0;
    public boolean hasCurrency;
    public String currency = "";
    /** -1 until getSerializedSize has run. */
    public int cachedSize = -1;

    @Override
    public int getCachedSize() {
        // Computed lazily; a field changed after that is not reflected until getSerializedSize
        // runs again.
        if (cachedSize < 0) {
            getSerializedSize();
        }
        return cachedSize;
    }

    @Override
    public int getSerializedSize() {
        int size = 0;
        if (hasCount) {
            size += CodedOutputStreamMicro.computeInt32Size(1, count);
        }
        if (hasCurrency) {
            size += CodedOutputStreamMicro.computeStringSize(2, currency);
        }
        cachedSize = size;
        return size;
    }

    @Override
    public MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
        while (true) {
            int tag = input.readTag();
            // Tag 0 ends the input.
            if (tag == 0) {
                return this;
            }
            switch (tag) {
                // Tag 8 is field 1 with the varint wire type (1 << 3 | 0); tag 18 is field 2,
                // length-delimited (2 << 3 | 2).
                case 8: {
                    count = input.readInt32();
                    hasCount = true;
                    break;
                }
                case 18: {
                    currency = input.readString();
                    hasCurrency = true;
                    break;
                }
                default:
                    // Any other field is skipped; when parseUnknownField returns false, parsing
                    // stops and keeps the fields read so far.
                    if (!parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (hasCount) {
            // A count of 0 is still written when hasCount is set, so presence does not depend on
            // the value.
            output.writeInt32(1, count);
        }
        if (hasCurrency) {
            output.writeString(2, currency);
        }
    }
}
