/*
 * Encodes and decodes a protobuf-micro response with an optional status message, an optional int32
 * and a repeated nested message. A repeated field appears on the wire as one separate field-3
 * record per entry, in list order. Parsing appends each such record to the list, and sizing and
 * writing walk the list the same way, so getCachedSize, getSerializedSize and writeTo always
 * agree.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Answer to taking a royal mega bonus: the result (field 1), the amount won (field 2) and the
 * royal mega bonuses as they stand after the take (field 3, repeated).
 */
public final class TakeRoyalMegaBonusResponse extends MessageMicro {
    public boolean hasStatus;
    /** An AuthResultCode result with its message (OneofMessage variant 1). */
    public OneofMessage status;
    public boolean hasAmount;
    public int amount = 0;
    /** The shared empty list until the first entry is read. */
    public List<RoyalMegaBonusMessage> bonusInfos = Collections.emptyList();

    /** -1 until getSerializedSize has run. */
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
        if (hasStatus) {
            size += CodedOutputStreamMicro.computeMessageSize(1, status);
        }
        if (hasAmount) {
            size += CodedOutputStreamMicro.computeInt32Size(2, amount);
        }
        // Each entry adds its own tag and length prefix: two entries give two field-3 records, not
        // one packed block.
        for (RoyalMegaBonusMessage info : bonusInfos) {
            size += CodedOutputStreamMicro.computeMessageSize(3, info);
        }
        cachedSize = size;
        return size;
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // Tag 10 is field 1, length-delimited; a second status replaces the first.
                case 10: {
                    OneofMessage value = new OneofMessage(1, false);
                    input.readMessage(value);
                    hasStatus = true;
                    status = value;
                    break;
                }
                // Tag 16 is field 2, varint.
                case 16:
                    amount = input.readInt32();
                    hasAmount = true;
                    break;
                // Tag 26 is field 3, length-delimited; every occurrence is kept, in wire order.
                case 26: {
                    RoyalMegaBonusMessage value = new RoyalMegaBonusMessage();
                    input.readMessage(value);
                    // Replaces the shared immutable empty list with a mutable one on the first
                    // entry. Later entries see a non-empty list and reuse it.
                    if (bonusInfos.isEmpty()) {
                        bonusInfos = new ArrayList<>();
                    }
                    bonusInfos.add(value);
                    break;
                }
                default:
                    // Unknown fields are skipped; a false return ends parsing there.
                    if (!parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (hasStatus) {
            output.writeMessage(1, status);
        }
        if (hasAmount) {
            output.writeInt32(2, amount);
        }
        // Order matches getSerializedSize, so the cached size stays exact.
        for (RoyalMegaBonusMessage info : bonusInfos) {
            output.writeMessage(3, info);
        }
    }
}
