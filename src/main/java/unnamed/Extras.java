/*
 * Holds a tournament prize-pool message in protobuf micro form and moves it to and from the wire.
 * Each field has a has-flag, and getSerializedSize, writeTo and mergeFrom only deal with flagged
 * fields, so a flagged field is sent even when it holds its default. getSerializedSize stores its
 * result in cachedSize, and getCachedSize recomputes only while that is still negative. A change
 * made after sizing therefore needs a new getSerializedSize call before the cached value is right
 * again.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.Internal;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * Prize pool of a tournament: what it pays (type), the ticket it pays and how many tickets there
 * are. The money part of the pool is kept in the tournament data itself.
 */
public final class Extras extends MessageMicro {
    public boolean hasType;
    /**
     * Must be non-null whenever hasType is true, because sizing and writing call type.getNumber().
     */
    public PrizeType type = null;
    public boolean hasTicket;
    /**
     * Must be non-null whenever hasTicket is true; it is sized and written as a nested message
     * under field 2.
     */
    public PrizeTicket ticket = null;
    public boolean hasTicketCount;
    public int ticketCount = 0;
    /** -1 until getSerializedSize has run. */
    public int cachedSize = -1;

    @Override
    public int getCachedSize() {
        // A negative value means nothing has been sized yet; sizing fills the cache as a side
        // effect.
        if (cachedSize < 0) {
            getSerializedSize();
        }
        return cachedSize;
    }

    @Override
    public int getSerializedSize() {
        int size = 0;
        if (hasType) {
            size += CodedOutputStreamMicro.computeEnumSize(1, type.getNumber());
        }
        if (hasTicket) {
            size += CodedOutputStreamMicro.computeMessageSize(2, ticket);
        }
        if (hasTicketCount) {
            size += CodedOutputStreamMicro.computeInt32Size(3, ticketCount);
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
                // Tag 8 is field 1 with wire type 0 (varint): (1 << 3) | 0.
                case 8: {
                    PrizeType value = enumOf(PrizeType.values(), input.readEnum());
                    // An unknown number is dropped and the field stays unset.
                    if (value != null) {
                        hasType = true;
                        type = value;
                    }
                    break;
                }
                // Tag 18 is field 2 with wire type 2 (length-delimited), so the ticket is read as
                // a nested message; a second occurrence replaces the first instead of merging into
                // it.
                case 18: {
                    PrizeTicket value = new PrizeTicket();
                    input.readMessage(value);
                    hasTicket = true;
                    ticket = value;
                    break;
                }
                // Tag 24 is field 3 as a varint; when it appears more than once, the last value
                // read is kept.
                case 24: {
                    ticketCount = input.readInt32();
                    hasTicketCount = true;
                    break;
                }
                default:
                    if (!parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    /** The constant with the given wire number, or null for a number this client does not know. */
    private static <E extends Internal.EnumMicro> E enumOf(E[] values, int number) {
        // Scans the constants in order, and the first whose getNumber matches is returned.
        for (E value : values) {
            if (value.getNumber() == number) {
                return value;
            }
        }
        return null;
    }

    @Override
    public void writeTo(CodedOutputStreamMicro output) throws IOException {
        // Fields go out in number order, exactly the ones getSerializedSize counted.
        if (hasType) {
            output.writeEnum(1, type.getNumber());
        }
        if (hasTicket) {
            output.writeMessage(2, ticket);
        }
        if (hasTicketCount) {
            output.writeInt32(3, ticketCount);
        }
    }
}
