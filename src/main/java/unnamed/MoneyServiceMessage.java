/*
 * Envelope for money-service traffic: fourteen optional embedded messages, numbered 1 to 14, each
 * guarded by its own has-flag. A request is made by filling one field and its flag, as
 * MoneyServiceStub does with fields 4, 6, 8 and 11. An answer is read back after mergeFrom by
 * checking the flags. getSerializedSize, writeTo and mergeFrom must agree on every field number
 * and type, so changing a field means changing all three, including its tag constant in mergeFrom.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.Collections;

/**
 * Protobuf-micro message with fourteen optional embedded-message fields numbered 1 to 14; each has
 * flag marks whether the field is present and is written.
 */
public final class MoneyServiceMessage extends MessageMicro {
    /**
     * The flag alone decides presence. A message assigned without its flag is neither counted nor
     * written, and mergeFrom sets a flag only together with its message.
     */
    public boolean hasFirst;
    public Int64Message firstMessage = null;
    public boolean hasSecond;
    /**
     * Field 2. mergeFrom resets its members before reading, so absent inner fields keep empty
     * values.
     */
    public ListMessage secondMessage = null;
    public boolean hasThird;
    public Int64Message thirdMessage = null;
    public boolean hasFourth;
    /**
     * Field 4. MoneyServiceStub puts a user id here to ask for that user's chips account.
     */
    public Int64Message fourthMessage = null;
    public boolean hasFifth;
    /**
     * Field 5, the type getAccountRecords in MoneyServiceStub takes as the answer to a field 4
     * request.
     */
    public Field15Message fifthMessage = null;
    public boolean hasSixth;
    /**
     * Field 6. MoneyServiceStub puts the page number of the operation records here.
     */
    public Int32Message sixthMessage = null;
    public boolean hasSeventh;
    /**
     * Field 7, the answer to a page request: a result header, a count and the list of records in
     * the order read.
     */
    public InventoryMessage seventhMessage = null;
    public boolean hasEighth;
    /**
     * Field 8, the send-chips request carrying the receiver's id and the notifier's id.
     */
    public ExtraMessage2 eighthMessage = null;
    public boolean hasNinth;
    /**
     * Field 9, the send-chips answer: a result header and the operation id.
     */
    public LongValueMessage ninthMessage = null;
    public boolean hasTenth;
    public ConfigRequest tenthMessage = null;
    public boolean hasEleventh;
    /**
     * Field 11, the id of a received-chips request whose chips are taken.
     */
    public Int32Message eleventhMessage = null;
    public boolean hasTwelfth;
    /**
     * Field 12, the answer to field 11: a result header and the chips taken.
     */
    public IntValueMessage twelfthMessage = null;
    public boolean hasThirteenth;
    public Int32Message thirteenthMessage = null;
    public boolean hasFourteenth;
    public ChipsGiftsResponse fourteenthMessage = null;
    /**
     * -1 means the size has not been computed; getCachedSize computes it on first use.
     */
    public int cachedSize = -1;

    /**
     * Returns the size from the last getSerializedSize call; it goes stale if fields change
     * afterwards, so call getSerializedSize after edits.
     */
    @Override
    public final int getCachedSize() {
        if (this.cachedSize < 0) {
            getSerializedSize();
        }
        return this.cachedSize;
    }

    /**
     * Sums the encoded size of every present field and caches the total; absent fields cost
     * nothing.
     */
    @Override
    public final int getSerializedSize() {
        // size and i take turns as the running total. Each step adds one present field's encoded
        // size (tag, length prefix and body) to whichever variable was updated last, and an absent
        // field passes the total on unchanged. Example: with only fields 1 and 14 present, size
        // becomes size(1), the alternating copies carry it through fields 2 to 13, and i ends as
        // size(1) + size(14).
        int size;
        if (this.hasFirst) {
            size = 0 + CodedOutputStreamMicro.computeMessageSize(1, this.firstMessage);
        } else {
            size = 0;
        }
        int i = size;
        if (this.hasSecond) {
            i = size + CodedOutputStreamMicro.computeMessageSize(2, this.secondMessage);
        }
        size = i;
        if (this.hasThird) {
            size = i + CodedOutputStreamMicro.computeMessageSize(3, this.thirdMessage);
        }
        i = size;
        if (this.hasFourth) {
            i = size + CodedOutputStreamMicro.computeMessageSize(4, this.fourthMessage);
        }
        size = i;
        if (this.hasFifth) {
            size = i + CodedOutputStreamMicro.computeMessageSize(5, this.fifthMessage);
        }
        i = size;
        if (this.hasSixth) {
            i = size + CodedOutputStreamMicro.computeMessageSize(6, this.sixthMessage);
        }
        size = i;
        if (this.hasSeventh) {
            size = i + CodedOutputStreamMicro.computeMessageSize(7, this.seventhMessage);
        }
        i = size;
        if (this.hasEighth) {
            i = size + CodedOutputStreamMicro.computeMessageSize(8, this.eighthMessage);
        }
        size = i;
        if (this.hasNinth) {
            size = i + CodedOutputStreamMicro.computeMessageSize(9, this.ninthMessage);
        }
        i = size;
        if (this.hasTenth) {
            i = size + CodedOutputStreamMicro.computeMessageSize(10, this.tenthMessage);
        }
        size = i;
        if (this.hasEleventh) {
            size = i + CodedOutputStreamMicro.computeMessageSize(11, this.eleventhMessage);
        }
        i = size;
        if (this.hasTwelfth) {
            i = size + CodedOutputStreamMicro.computeMessageSize(12, this.twelfthMessage);
        }
        size = i;
        if (this.hasThirteenth) {
            size = i + CodedOutputStreamMicro.computeMessageSize(13, this.thirteenthMessage);
        }
        i = size;
        if (this.hasFourteenth) {
            i = size + CodedOutputStreamMicro.computeMessageSize(14, this.fourteenthMessage);
        }
        // Stored before returning, so getCachedSize gives exactly this total until the next call.
        this.cachedSize = i;
        return i;
    }

    /**
     * Reads fields until end of input (tag 0). Each tag is field number times 8 plus wire type 2
     * (length-delimited), e.g. 10 is field 1 and 114 is field 14. A repeated field replaces the
     * earlier value instead of merging into it.
     */
    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
        while(true) {
            int tag = input.readTag();
            switch(tag) {
                case 0:
                    return this;
                // readMessage reads the length prefix and parses that many bytes into the new
                // object. The flag and field are assigned only after it returns, so an exception
                // partway through leaves the previous value and flag in place.
                case 10:
                    Int64Message first = new Int64Message(10);
                    input.readMessage(first);
                    this.hasFirst = true;
                    this.firstMessage = first;
                    break;
                case 18:
                    ListMessage second = new ListMessage();
                    // The nested message's fields are reset to their empty values before reading,
                    // so anything missing from the input stays null, zero or an empty list.
                    second.first = null;
                    second.second = 0L;
                    // EMPTY_LIST is shared and immutable, and add on it throws, so the nested
                    // parser has to put its own list in place before adding entries.
                    second.items = Collections.EMPTY_LIST;
                    second.cachedSize = -1;
                    input.readMessage(second);
                    this.hasSecond = true;
                    this.secondMessage = second;
                    break;
                case 26:
                    Int64Message third = new Int64Message(11);
                    input.readMessage(third);
                    this.hasThird = true;
                    this.thirdMessage = third;
                    break;
                case 34:
                    Int64Message fourth = new Int64Message(12);
                    input.readMessage(fourth);
                    this.hasFourth = true;
                    this.fourthMessage = fourth;
                    break;
                case 42:
                    // Built by its constructor alone; its inner defaults come from that
                    // constructor, not from resets here.
                    Field15Message fifth = new Field15Message(4, false);
                    input.readMessage(fifth);
                    this.hasFifth = true;
                    this.fifthMessage = fifth;
                    break;
                case 50:
                    Int32Message sixth = new Int32Message(12);
                    input.readMessage(sixth);
                    this.hasSixth = true;
                    this.sixthMessage = sixth;
                    break;
                case 58:
                    InventoryMessage seventh = new InventoryMessage();
                    // Reset like field 2. getOperationRecords in MoneyServiceStub checks info and
                    // then casts every entry of items.
                    seventh.info = null;
                    seventh.count = 0;
                    seventh.items = Collections.EMPTY_LIST;
                    seventh.cachedSize = -1;
                    input.readMessage(seventh);
                    this.hasSeventh = true;
                    this.seventhMessage = seventh;
                    break;
                case 66:
                    ExtraMessage2 eighth = new ExtraMessage2(4);
                    input.readMessage(eighth);
                    this.hasEighth = true;
                    this.eighthMessage = eighth;
                    break;
                case 74:
                    LongValueMessage ninth = new LongValueMessage();
                    // Reset so that a missing header stays null and a missing operation id stays 0
                    // when MoneyServiceStub builds its IOperationResult.
                    ninth.first = null;
                    ninth.second = 0L;
                    ninth.cachedSize = -1;
                    input.readMessage(ninth);
                    this.hasNinth = true;
                    this.ninthMessage = ninth;
                    break;
                case 82:
                    ConfigRequest tenth = new ConfigRequest(6);
                    input.readMessage(tenth);
                    this.hasTenth = true;
                    this.tenthMessage = tenth;
                    break;
                case 90:
                    Int32Message eleventh = new Int32Message(11);
                    input.readMessage(eleventh);
                    this.hasEleventh = true;
                    this.eleventhMessage = eleventh;
                    break;
                case 98:
                    IntValueMessage twelfth = new IntValueMessage();
                    // The same reset for the field 11 answer, so second stays 0 when no chips
                    // count is sent.
                    twelfth.first = null;
                    twelfth.second = 0;
                    twelfth.cachedSize = -1;
                    input.readMessage(twelfth);
                    this.hasTwelfth = true;
                    this.twelfthMessage = twelfth;
                    break;
                case 106:
                    Int32Message thirteenth = new Int32Message(13);
                    input.readMessage(thirteenth);
                    this.hasThirteenth = true;
                    this.thirteenthMessage = thirteenth;
                    break;
                case 114:
                    // Built with its plain constructor and no member resets, unlike fields 2, 7, 9
                    // and 12.
                    ChipsGiftsResponse fourteenth = new ChipsGiftsResponse();
                    input.readMessage(fourteenth);
                    this.hasFourteenth = true;
                    this.fourteenthMessage = fourteenth;
                    break;
                // Unknown fields are skipped; a false result from parseUnknownField stops parsing
                // and returns what was read so far.
                default:
                    if (!this.parseUnknownField(input, tag)) {
                        return this;
                    }
            }
        }
    }

    /**
     * Writes present fields in ascending field number, matching getSerializedSize.
     */
    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        // The order here decides only the byte order on the wire; the size sum does not depend on
        // it.
        if (this.hasFirst) {
            output.writeMessage(1, this.firstMessage);
        }

        if (this.hasSecond) {
            output.writeMessage(2, this.secondMessage);
        }

        if (this.hasThird) {
            output.writeMessage(3, this.thirdMessage);
        }

        if (this.hasFourth) {
            output.writeMessage(4, this.fourthMessage);
        }

        if (this.hasFifth) {
            output.writeMessage(5, this.fifthMessage);
        }

        if (this.hasSixth) {
            output.writeMessage(6, this.sixthMessage);
        }

        if (this.hasSeventh) {
            output.writeMessage(7, this.seventhMessage);
        }

        if (this.hasEighth) {
            output.writeMessage(8, this.eighthMessage);
        }

        if (this.hasNinth) {
            output.writeMessage(9, this.ninthMessage);
        }

        if (this.hasTenth) {
            output.writeMessage(10, this.tenthMessage);
        }

        if (this.hasEleventh) {
            output.writeMessage(11, this.eleventhMessage);
        }

        if (this.hasTwelfth) {
            output.writeMessage(12, this.twelfthMessage);
        }

        if (this.hasThirteenth) {
            output.writeMessage(13, this.thirteenthMessage);
        }

        // Absent fields write nothing. A message with no flags set encodes to zero bytes and
        // parses back with every flag false, because the first readTag returns 0.
        if (this.hasFourteenth) {
            output.writeMessage(14, this.fourteenthMessage);
        }

    }
}
