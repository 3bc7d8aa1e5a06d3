/*
 * Holds one game event as a protobuf-micro message, with a type, two repeated lists of HandEntry,
 * a timestamp, four flags and two integers. Each scalar field is paired with a has-flag, and only
 * flagged fields are sized, written or set by parsing. getSerializedSize computes the encoded
 * length and stores it in cachedSize, which getCachedSize reuses. writeTo emits fields under the
 * same conditions and in the same order, so the byte count matches that size. mergeFrom reads tags
 * until end of input and fills fields in place, appending to the lists rather than replacing them.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * 对局消息数据结构体
 */
public final class GameMessage extends MessageMicro {
    /**
     * Setting a value without also setting its has-flag leaves that value out of both the size and
     * the output.
     */
    public boolean hasType;
    public MiniGameEventType type;
    /**
     * Elements are HandEntry objects behind a raw List and are cast on each read; the shared empty
     * list rejects add with UnsupportedOperationException, so a list must be replaced with a
     * mutable one before adding.
     */
    public List hands = Collections.emptyList();
    public List dealtCards = Collections.emptyList();
    public boolean hasTimestamp;
    public long timestamp = 0L;
    public boolean hasDoubled;
    public boolean doubled = false;
    public boolean hasSplit;
    public boolean split = false;
    public boolean hasInsured;
    public boolean insured = false;
    public boolean hasSurrendered;
    public boolean surrendered = false;
    public boolean hasCount;
    public int count = 0;
    public boolean hasIndex;
    public int index = 0;
    /**
     * A value of -1 means no size has been computed yet; only getSerializedSize and clear change
     * it.
     */
    public int cachedSize = -1;

    /**
     * Resets every field to its default, including hasType to false, so type still reads
     * PLACE_STAKE but is no longer written.
     */
    public final void clear() {
        hasType = false;
        type = MiniGameEventType.PLACE_STAKE;                // Enum default value
        hands = Collections.emptyList();
        dealtCards = Collections.emptyList();
        hasTimestamp = false;
        timestamp = 0L;
        hasDoubled = false;
        doubled = false;
        hasSplit = false;
        split = false;
        hasInsured = false;
        insured = false;
        hasSurrendered = false;
        surrendered = false;
        hasCount = false;
        count = 0;
        hasIndex = false;
        index = 0;
        cachedSize = -1;
    }

    @Override
    public final int getCachedSize() {
        // Computes the size only when none is stored; after changing fields, callers must call
        // getSerializedSize to refresh the stored value.
        if (cachedSize < 0) {
            getSerializedSize();
        }

        return cachedSize;
    }

    @Override
    public final int getSerializedSize() {

        // Each compute call includes its field's tag bytes, for example computeBoolSize(7, true)
        // gives 1 tag byte plus 1 value byte, which is 2.
        int size = 0;

        if (hasType) {
            // The enum's numeric value is what goes on the wire, not its name.
            size += CodedOutputStreamMicro.computeEnumSize(1, type.value);
        }

        // Every list element is sized as its own length-prefixed field 2 entry, so an empty list
        // adds nothing.
        for (Iterator iterator = hands.iterator(); iterator.hasNext();) {
            HandEntry element = (HandEntry) iterator.next();
            size += CodedOutputStreamMicro.computeMessageSize(2, element);
        }

        for (Iterator iterator = dealtCards.iterator(); iterator.hasNext();) {
            HandEntry element = (HandEntry) iterator.next();
            size += CodedOutputStreamMicro.computeMessageSize(3, element);
        }

        if (hasTimestamp) {
            size += CodedOutputStreamMicro.computeInt64Size(4, timestamp);
        }

        if (hasDoubled) {
            size += CodedOutputStreamMicro.computeBoolSize(7, doubled);
        }

        if (hasSplit) {
            size += CodedOutputStreamMicro.computeBoolSize(8, split);
        }

        if (hasInsured) {
            size += CodedOutputStreamMicro.computeBoolSize(9, insured);
        }

        if (hasSurrendered) {
            size += CodedOutputStreamMicro.computeBoolSize(10, surrendered);
        }

        if (hasCount) {
            size += CodedOutputStreamMicro.computeInt32Size(11, count);
        }

        if (hasIndex) {
            size += CodedOutputStreamMicro.computeInt32Size(12, index);
        }

        cachedSize = size;
        return size;
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {

        int tag;

        // Loops until readTag returns 0 at end of input or an unknown field cannot be consumed.
        while (true) {
            tag = input.readTag();

            switch (tag) {

                case 0:
                    return this;

                // A tag is the field number shifted left by 3, ORed with the wire type, so 8 is
                // field 1 as a varint.
                case 8:
                    MiniGameEventType value;

                    // Only numbers 1 to 8 map to a constant; any other number leaves type and
                    // hasType unchanged and the value is discarded.
                    switch (input.readEnum()) {

                        case 1:
                            value = MiniGameEventType.PLACE_STAKE;
                            break;

                        case 2:
                            value = MiniGameEventType.HIT;
                            break;

                        case 3:
                            value = MiniGameEventType.STAND;
                            break;

                        case 4:
                            value = MiniGameEventType.SELECT_FINISH;
                            break;

                        case 5:
                            value = MiniGameEventType.SELECT_CONTINUE;
                            break;

                        case 6:
                            value = MiniGameEventType.DEALING;
                            break;

                        case 7:
                            value = MiniGameEventType.SHOW_FAKE_CARD;
                            break;

                        case 8:
                            value = MiniGameEventType.GAME_STATE;
                            break;

                        default:
                            value = null;
                            break;
                    }

                    if (value != null) {
                        hasType = true;
                        type = value;
                    }
                    break;

                // 18 is field 2 with wire type 2, meaning length-delimited (2 << 3 | 2).
                case 18:
                    HandEntry hand = new HandEntry();
                    input.readMessage(hand);
                    // The first element swaps the shared empty list for an ArrayList; later
                    // elements find it non-empty and append to the same list.
                    if (hands.isEmpty()) {
                        hands = new ArrayList();
                    }
                    hands.add(hand);
                    break;

                case 26:
                    HandEntry dealtCard = new HandEntry();
                    input.readMessage(dealtCard);
                    if (dealtCards.isEmpty()) {
                        dealtCards = new ArrayList();
                    }
                    dealtCards.add(dealtCard);
                    break;

                // 32 is field 4 as a varint; scalar fields are overwritten, so the last occurrence
                // in the input wins.
                case 32:
                    timestamp = input.readInt64();
                    hasTimestamp = true;
                    break;

                // Tags 56 through 96 are fields 7 to 12 as varints, for example 80 is 10 << 3.
                case 56:
                    doubled = input.readBool();
                    hasDoubled = true;
                    break;

                case 64:
                    split = input.readBool();
                    hasSplit = true;
                    break;

                case 72:
                    insured = input.readBool();
                    hasInsured = true;
                    break;

                case 80:
                    surrendered = input.readBool();
                    hasSurrendered = true;
                    break;

                case 88:
                    count = input.readInt32();
                    hasCount = true;
                    break;

                case 96:
                    index = input.readInt32();
                    hasIndex = true;
                    break;

                // Unrecognised tags go to parseUnknownField; a false result stops parsing and
                // returns what has been read so far.
                default:
                    if (!parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {

        // Writes happen in the same order and under the same flags as getSerializedSize, keeping
        // the written length equal to the stored size.
        if (hasType) {
            output.writeEnum(1, type.value);
        }

        // Each element is written as a separate field 2 entry, preserving list order.
        for (Iterator iterator = hands.iterator(); iterator.hasNext();) {
            HandEntry element = (HandEntry) iterator.next();
            output.writeMessage(2, element);
        }

        for (Iterator iterator = dealtCards.iterator(); iterator.hasNext();) {
            HandEntry element = (HandEntry) iterator.next();
            output.writeMessage(3, element);
        }

        if (hasTimestamp) {
            output.writeInt64(4, timestamp);
        }

        if (hasDoubled) {
            output.writeBool(7, doubled);
        }

        if (hasSplit) {
            output.writeBool(8, split);
        }

        if (hasInsured) {
            output.writeBool(9, insured);
        }

        if (hasSurrendered) {
            output.writeBool(10, surrendered);
        }

        if (hasCount) {
            output.writeInt32(11, count);
        }

        if (hasIndex) {
            output.writeInt32(12, index);
        }

    }

}
