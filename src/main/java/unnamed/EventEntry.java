/*
 * Micro protobuf message with five optional fields. Each field is paired with a has flag, and that
 * flag alone decides whether the field is sized, written or counted as set. Fields 1 and 2 are
 * int32 ranks, field 3 is a PrizeType enum, and fields 4 and 5 are int64 amounts. mergeFrom sets a
 * value and its flag together for each matching tag, and getSerializedSize caches its result for
 * getCachedSize.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.Internal;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * A prize place of a tournament: the rank (or the range rank..rankTo) and what it pays, an amount in
 * the first currency, an amount in the second one and/or a ticket, as type says.
 */
public final class EventEntry extends MessageMicro {
    /**
     * A value assigned without setting its has flag is left out of the wire form.
     */
    public boolean hasRank;
    public int rank = 0;
    public boolean hasRankTo;
    public int rankTo = 0;
    public boolean hasType;
    /**
     * Must be non-null whenever hasType is true, because sizing and writing call type.getNumber().
     */
    public PrizeType type = null;
    public boolean hasAmount;
    public long amount = 0L;
    public boolean hasSecondAmount;
    public long secondAmount = 0L;
    /** -1 until getSerializedSize has run. */
    public int cachedSize = -1;

    @Override
    public int getCachedSize() {
        if (cachedSize < 0) {
            getSerializedSize();
        }
        return cachedSize;
    }

    @Override
    public int getSerializedSize() {
        int size = 0;
        if (hasRank) {
            // Counts the tag byte plus the varint. A negative int32 takes 10 varint bytes, because
            // it is sign-extended to 64 bits.
            size += CodedOutputStreamMicro.computeInt32Size(1, rank);
        }
        if (hasRankTo) {
            size += CodedOutputStreamMicro.computeInt32Size(2, rankTo);
        }
        if (hasType) {
            size += CodedOutputStreamMicro.computeEnumSize(3, type.getNumber());
        }
        if (hasAmount) {
            size += CodedOutputStreamMicro.computeInt64Size(4, amount);
        }
        if (hasSecondAmount) {
            size += CodedOutputStreamMicro.computeInt64Size(5, secondAmount);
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
                // 8 is field 1 shifted left by 3 with wire type 0, a varint. In the same way, 16,
                // 24, 32 and 40 are fields 2 to 5.
                case 8: {
                    rank = input.readInt32();
                    hasRank = true;
                    break;
                }
                case 16: {
                    rankTo = input.readInt32();
                    hasRankTo = true;
                    break;
                }
                case 24: {
                    // readEnum consumes the varint even when the number is unknown, so the stream
                    // stays aligned.
                    PrizeType value = enumOf(PrizeType.values(), input.readEnum());
                    // An unknown number is dropped and the field stays unset.
                    if (value != null) {
                        hasType = true;
                        type = value;
                    }
                    break;
                }
                case 32: {
                    amount = input.readInt64();
                    hasAmount = true;
                    break;
                }
                case 40: {
                    secondAmount = input.readInt64();
                    hasSecondAmount = true;
                    break;
                }
                default:
                    // Other tags are skipped. A false return stops the parse and keeps the fields
                    // read so far.
                    if (!parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    /** The constant with the given wire number, or null for a number this client does not know. */
    private static <E extends Internal.EnumMicro> E enumOf(E[] values, int number) {
        // Linear scan over the constants; the first constant with a matching number wins.
        for (E value : values) {
            if (value.getNumber() == number) {
                return value;
            }
        }
        return null;
    }

    @Override
    public void writeTo(CodedOutputStreamMicro output) throws IOException {
        // Fields are written in field-number order, the same order getSerializedSize counts them
        // in.
        if (hasRank) {
            output.writeInt32(1, rank);
        }
        if (hasRankTo) {
            output.writeInt32(2, rankTo);
        }
        if (hasType) {
            output.writeEnum(3, type.getNumber());
        }
        if (hasAmount) {
            output.writeInt64(4, amount);
        }
        if (hasSecondAmount) {
            output.writeInt64(5, secondAmount);
        }
    }
}
