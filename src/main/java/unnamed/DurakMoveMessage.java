/*
 * A protocol buffer message for one game move, read and written with the micro protobuf runtime:
 * seat, card lists, pot, bet, round, turn and counters. mergeFrom reads tagged fields until tag 0,
 * or until an unknown field ends parsing. It sets each singular field together with its has-flag
 * and appends each repeated element to its list. getSerializedSize walks the same fields in
 * field-number order to total their encoded bytes, and stores the total in cachedSize. writeTo
 * then emits them in that same order, so the two methods must agree. Merging into a message that
 * already holds data overwrites singular fields and lengthens repeated lists.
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
 * Singular fields are written only when their has-flag is set. Repeated fields are written once
 * per element, and an empty list writes nothing.
 */
public final class DurakMoveMessage extends MessageMicro {
    /**
     * Field 1. mergeFrom sets it only to one of the six MoveType constants, and it stays null
     * until then.
     */
    public MoveType type; // 1
    public int seatNumber; // 2

    /**
     * Has-flags start false and every repeated list starts empty, so a freshly built message
     * computes a size of 0 and writes no bytes.
     */
    public DurakMoveMessage() {
        seatNumber = 0;
        // All repeated fields start as the shared immutable empty list. Code that appends must
        // replace it first, as mergeFrom does.
        List emptyList = Collections.emptyList();
        cards = emptyList;
        tableId = 0;
        pot = 0;
        bet = null;
        round = 0;
        // A turn of -1 is only a default: it is sent only if hasTurn is set, and as a negative
        // int32 it encodes as a 10-byte varint.
        turn = -1;
        extraCards = emptyList;
        tableCards = emptyList;
        placeNumbers = emptyList;
        drawnCardCounts = emptyList;
        flag = false;
        stamp = 0L;
        count = 0;
        done = false;
    }

    /**
     * Field 3. Each element is a length-delimited CardMessage, kept in the order it arrived on the
     * wire.
     */
    public List/* <CardMessage> */ cards; // 3, repeated
    public int tableId; // 4
    public int pot; // 5
    public CardMessage bet; // 6
    public int round; // 7
    public int turn; // 8
    public List /* <CardMessage> */ extraCards; // 9, repeated
    public List/* <CardMessage> */ tableCards; // 10, repeated
    public List /* <Integer> */ placeNumbers; // 11, repeated
    public List/* <Integer> */ drawnCardCounts; // 12, repeated
    public boolean flag; // 13
    public long stamp; // 14
    public int count; // 15
    public boolean done; // 16

    /**
     * A value of -1 means not yet computed. The cache is not invalidated when fields change; only
     * calling getSerializedSize refreshes it.
     */
    public int cachedSize = -1;

    /**
     * The has-flags decide what is written: a field whose flag is false is skipped by both
     * getSerializedSize and writeTo, even if it holds a non-default value.
     */
    public boolean hasType; // 1
    public boolean hasSeatNumber; // 2
    public boolean hasTableId;
    public boolean hasPot;
    public boolean hasBet;
    public boolean hasRound;
    public boolean hasTurn;
    public boolean hasFlag;
    public boolean hasStamp;
    public boolean hasCount;
    public boolean hasDone;

    /**
     * Returns this when the input is exhausted. A field that occurs again overwrites its earlier
     * value, so merging two encodings keeps the last singular values and concatenates the repeated
     * ones.
     */
    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
        while (true) {
            // The tag is (fieldNumber << 3) | wireType. For example, 26 = 3<<3|2 is a
            // length-delimited message, 88 = 11<<3|0 is a varint, and 128 = 16<<3|0. Tag 0 means
            // end of input.
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;

                case 8:
                    MoveType value = null;
                    // Enum numbers outside 1 to 6 are dropped: type and hasType keep their
                    // previous values, and the number is not kept anywhere.
                    switch (input.readEnum()) {
                        case 1:
                            value = MoveType.MOVE;
                            break;
                        case 2:
                            value = MoveType.DEALING_CARDS;
                            break;
                        case 3:
                            value = MoveType.GETTING_CARDS;
                            break;
                        case 4:
                            value = MoveType.IS_ONE_CARD;
                            break;
                        case 5:
                            value = MoveType.NEXT_PARTY;
                            break;
                        case 6:
                            value = MoveType.GIVEUP;
                            break;
                    }
                    // Example: tag 8 followed by enum value 7 matches no case, so value stays null
                    // and the previous type is kept.
                    if (value != null) {
                        this.hasType = true;
                        this.type = value;
                        break;
                    } else {
                        break;
                    }
                // int32 fields read here can be negative, arriving as 10-byte varints. A later
                // occurrence of the same tag replaces the earlier value.
                case 16:
                    this.seatNumber = input.readInt32();
                    this.hasSeatNumber = true;
                    break;
                case 26: {
                    CardMessage card = new CardMessage();
                    input.readMessage(card);
                    // The shared empty list cannot be added to, so it is swapped for a new
                    // ArrayList on the first element. Later elements append.
                    if (this.cards.isEmpty()) {
                        // The test is isEmpty, not identity with the shared list. So an empty list
                        // the caller assigned is also replaced here and stops being shared with
                        // that caller.
                        this.cards = new ArrayList();
                    }
                    this.cards.add(card);
                    break;
                }
                case 32:
                    this.tableId = input.readInt32();
                    this.hasTableId = true;
                    break;
                case 40:
                    this.pot = input.readInt32();
                    this.hasPot = true;
                    break;
                // A second occurrence of field 6 replaces the earlier bet outright with a fresh
                // CardMessage; the two are never merged.
                case 50: {
                    CardMessage card = new CardMessage();
                    input.readMessage(card);
                    this.hasBet = true;
                    this.bet = card;
                    break;
                }
                case 56:
                    this.round = input.readInt32();
                    this.hasRound = true;
                    break;
                case 64:
                    this.turn = input.readInt32();
                    this.hasTurn = true;
                    break;
                case 74: {
                    CardMessage card = new CardMessage();
                    input.readMessage(card);
                    if (this.extraCards.isEmpty()) {
                        this.extraCards = new ArrayList();
                    }
                    this.extraCards.add(card);
                    break;
                }
                case 82: {
                    CardMessage card = new CardMessage();
                    input.readMessage(card);
                    if (this.tableCards.isEmpty()) {
                        this.tableCards = new ArrayList();
                    }
                    this.tableCards.add(card);
                    break;
                }
                // Fields 11 and 12 match only their varint tags (88, 96). A length-delimited form
                // of these fields would go to the default branch.
                case 88: {
                    // Each occurrence appends one Integer, and duplicate values are all kept.
                    int readValue = input.readInt32();
                    if (this.placeNumbers.isEmpty()) {
                        this.placeNumbers = new ArrayList();
                    }
                    this.placeNumbers.add(Integer.valueOf(readValue));
                    break;
                }
                case 96: {
                    int readValue = input.readInt32();
                    if (this.drawnCardCounts.isEmpty()) {
                        this.drawnCardCounts = new ArrayList();
                    }
                    this.drawnCardCounts.add(Integer.valueOf(readValue));
                    break;
                }
                case 104:
                    this.flag = input.readBool();
                    this.hasFlag = true;
                    break;
                case 112:
                    this.stamp = input.readInt64();
                    this.hasStamp = true;
                    break;
                case 120:
                    this.count = input.readInt32();
                    this.hasCount = true;
                    break;
                // On the wire tag 128 takes two varint bytes, but readTag returns the decoded
                // number, so the case compares with 128.
                case 128:
                    this.done = input.readBool();
                    this.hasDone = true;
                    break;
                default:
                    // A false return ends parsing, for example on an end-group tag. Otherwise the
                    // unknown field is skipped and reading continues.
                    if (!parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    /**
     * Call this after the last field change. Its result is the byte count writeTo will produce,
     * and it refreshes cachedSize as a side effect.
     */
    @Override
    public final int getSerializedSize() {
        int size = 0;
        boolean hasType2 = this.hasType;
        if (hasType2) {
            // Requires type to be non-null whenever hasType is set. The same applies to bet and
            // hasBet.
            size = 0 + CodedOutputStreamMicro.computeEnumSize(1, this.type.number);
        }
        if (this.hasSeatNumber) {
            size += CodedOutputStreamMicro.computeInt32Size(2, this.seatNumber);
        }
        // Each repeated message costs its tag byte, a length varint and the element's own size,
        // all counted per element by computeMessageSize.
        Iterator it = this.cards.iterator();
        while (it.hasNext()) {
            size += CodedOutputStreamMicro.computeMessageSize(3, (CardMessage) it.next());
        }
        if (this.hasTableId) {
            size += CodedOutputStreamMicro.computeInt32Size(4, this.tableId);
        }
        if (this.hasPot) {
            size += CodedOutputStreamMicro.computeInt32Size(5, this.pot);
        }
        if (this.hasBet) {
            size += CodedOutputStreamMicro.computeMessageSize(6, this.bet);
        }
        if (this.hasRound) {
            size += CodedOutputStreamMicro.computeInt32Size(7, this.round);
        }
        if (this.hasTurn) {
            size += CodedOutputStreamMicro.computeInt32Size(8, this.turn);
        }
        Iterator it2 = this.extraCards.iterator();
        while (it2.hasNext()) {
            size += CodedOutputStreamMicro.computeMessageSize(9, (CardMessage) it2.next());
        }
        Iterator it3 = this.tableCards.iterator();
        while (it3.hasNext()) {
            size += CodedOutputStreamMicro.computeMessageSize(10, (CardMessage) it3.next());
        }
        // Fields 11 and 12 are first sized without tags, because computeInt32SizeNoTag counts only
        // the value bytes; a negative value counts 10 bytes.
        int dataSize = 0;
        Iterator it4 = this.placeNumbers.iterator();
        while (it4.hasNext()) {
            dataSize += CodedOutputStreamMicro.computeInt32SizeNoTag(((Integer) it4.next()).intValue());
        }
        // Each element adds its varint size plus one tag byte, since tag 88 fits in a single byte.
        // For example, values 1 and 300 give 1+2 data bytes plus 2 tag bytes, 5 in all.
        int size2 = size + dataSize + this.placeNumbers.size();
        int dataSize2 = 0;
        Iterator it5 = this.drawnCardCounts.iterator();
        while (it5.hasNext()) {
            dataSize2 += CodedOutputStreamMicro.computeInt32SizeNoTag(((Integer) it5.next()).intValue());
        }
        // Same per-element tag byte for field 12, whose tag is 96.
        int size3 = size2 + dataSize2 + this.drawnCardCounts.size();
        if (this.hasFlag) {
            size3 += CodedOutputStreamMicro.computeBoolSize(13, this.flag);
        }
        if (this.hasStamp) {
            size3 += CodedOutputStreamMicro.computeInt64Size(14, this.stamp);
        }
        if (this.hasCount) {
            size3 += CodedOutputStreamMicro.computeInt32Size(15, this.count);
        }
        if (this.hasDone) {
            size3 += CodedOutputStreamMicro.computeBoolSize(16, this.done);
        }
        this.cachedSize = size3;
        return size3;
    }

    /**
     * Writes no length prefix for the message itself. Only present fields are written, and an
     * empty repeated list or a cleared has-flag writes nothing.
     */
    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        // The fields written here and their sizes must match getSerializedSize exactly. Any change
        // to one must be made in the other.
        if (this.hasType) {
            output.writeEnum(1, this.type.number);
        }
        if (this.hasSeatNumber) {
            output.writeInt32(2, this.seatNumber);
        }
        Iterator it = this.cards.iterator();
        while (it.hasNext()) {
            output.writeMessage(3, (CardMessage) it.next());
        }
        if (this.hasTableId) {
            output.writeInt32(4, this.tableId);
        }
        if (this.hasPot) {
            output.writeInt32(5, this.pot);
        }
        if (this.hasBet) {
            output.writeMessage(6, this.bet);
        }
        if (this.hasRound) {
            output.writeInt32(7, this.round);
        }
        if (this.hasTurn) {
            output.writeInt32(8, this.turn);
        }
        Iterator it2 = this.extraCards.iterator();
        while (it2.hasNext()) {
            output.writeMessage(9, (CardMessage) it2.next());
        }
        Iterator it3 = this.tableCards.iterator();
        while (it3.hasNext()) {
            output.writeMessage(10, (CardMessage) it3.next());
        }
        // Fields 11 and 12 are written unpacked, one tag per element, which is the form mergeFrom
        // reads back through cases 88 and 96.
        Iterator it4 = this.placeNumbers.iterator();
        while (it4.hasNext()) {
            output.writeInt32(11, ((Integer) it4.next()).intValue());
        }
        Iterator it5 = this.drawnCardCounts.iterator();
        while (it5.hasNext()) {
            output.writeInt32(12, ((Integer) it5.next()).intValue());
        }
        if (this.hasFlag) {
            output.writeBool(13, this.flag);
        }
        if (this.hasStamp) {
            output.writeInt64(14, this.stamp);
        }
        if (this.hasCount) {
            output.writeInt32(15, this.count);
        }
        if (this.hasDone) {
            output.writeBool(16, this.done);
        }
    }

    /**
     * Example: if getSerializedSize returned 5 and a card is then added, this still returns 5
     * until getSerializedSize runs again.
     */
    @Override
    public final int getCachedSize() {
        // Computes the size only if it was never computed. A stale cached value is returned as is.
        if (this.cachedSize < 0) {
            getSerializedSize();
        }
        return this.cachedSize;
    }
}
