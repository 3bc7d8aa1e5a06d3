/*
 * Serializes and parses a protobuf-micro message made of twelve optional nested-message fields,
 * numbered 5 through 16. Each field pairs a has flag with a value, and only the flag decides
 * whether the field is sized, written or counted as present. getSerializedSize sums the encoded
 * size of every flagged field and stores it in cachedSize. writeTo emits the same fields in
 * ascending field order. mergeFrom reads tags until end of input and fills the matching field,
 * setting its flag, while unrecognized tags go to the runtime's unknown-field handling. Because
 * sizing and writing walk the same flags, the two must stay in step when a field is added.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class AnimationMessage extends MessageMicro {

    public boolean hasNewFriendRequest;
    public Int64Message newFriendRequest;
    public boolean hasNewFriendResponse;
    public NewFriendResponse newFriendResponse;
    public boolean hasField7;
    public CachedMessage field7;
    public boolean hasField8;
    public BidInfo field8;
    public boolean hasField9;
    public ErrorMessage field9;
    public boolean hasField10;
    public ConfigRequest field10;
    public boolean hasFriendsBonusRequest;
    public Field11Message friendsBonusRequest;
    public boolean hasFriendsBonusResponse;
    public PlayingFriendsBonusResponse friendsBonusResponse;
    public boolean hasConsumeBonusRequest;
    public Int32Message consumeBonusRequest;
    public boolean hasConsumeBonusResponse;
    public OptionalMessageHolder consumeBonusResponse;
    public boolean hasFriendInviteRequest;
    public Field15Message friendInviteRequest;
    public boolean hasFriendInviteResponse;
    public NestedMessageEnvelope friendInviteResponse;
    /**
     * -1 marks the size as not yet computed; any non-negative value is the last result of
     * getSerializedSize and is not refreshed when fields change afterwards.
     */
    public int cachedSize = -1;

    public AnimationMessage() {
        newFriendRequest = null;
        newFriendResponse = null;
        field7 = null;
        field8 = null;
        field9 = null;
        field10 = null;
        friendsBonusRequest = null;
        friendsBonusResponse = null;
        consumeBonusRequest = null;
        consumeBonusResponse = null;
        friendInviteRequest = null;
        friendInviteResponse = null;
    }

    /**
     * Computes the size lazily on first use and afterwards returns the stored value, which can be
     * stale if fields were edited since the last getSerializedSize call.
     */
    public final int getCachedSize() {
        if (cachedSize < 0) {
            getSerializedSize();
        }
        return cachedSize;
    }

    public final int getSerializedSize() {
        int serializedSize = 0;
        // A set flag requires a non-null value, because computeMessageSize asks the nested message
        // for its own size; plain assignment is fine here since the running total starts at 0.
        if (hasNewFriendRequest) {
            serializedSize = CodedOutputStreamMicro.computeMessageSize(5, newFriendRequest);
        }
        if (hasNewFriendResponse) {
            serializedSize += CodedOutputStreamMicro.computeMessageSize(6, newFriendResponse);
        }

        if (hasField7) {
            serializedSize += CodedOutputStreamMicro.computeMessageSize(7, field7);
        }

        if (hasField8) {
            serializedSize += CodedOutputStreamMicro.computeMessageSize(8, field8);
        }

        if (hasField9) {
            serializedSize += CodedOutputStreamMicro.computeMessageSize(9, field9);
        }

        if (hasField10) {
            serializedSize += CodedOutputStreamMicro.computeMessageSize(10, field10);
        }

        if (hasFriendsBonusRequest) {
            serializedSize += CodedOutputStreamMicro.computeMessageSize(11, friendsBonusRequest);
        }

        if (hasFriendsBonusResponse) {
            serializedSize += CodedOutputStreamMicro.computeMessageSize(12, friendsBonusResponse);
        }

        if (hasConsumeBonusRequest) {
            serializedSize += CodedOutputStreamMicro.computeMessageSize(13, consumeBonusRequest);
        }

        if (hasConsumeBonusResponse) {
            serializedSize += CodedOutputStreamMicro.computeMessageSize(14, consumeBonusResponse);
        }
        if (hasFriendInviteRequest) {
            serializedSize += CodedOutputStreamMicro.computeMessageSize(15, friendInviteRequest);
        }
        if (hasFriendInviteResponse) {
            serializedSize += CodedOutputStreamMicro.computeMessageSize(16, friendInviteResponse);
        }
        // Stores the total so that getCachedSize, and an enclosing message writing this one as a
        // length-prefixed field, can reuse it without walking the fields again.
        cachedSize = serializedSize;
        return serializedSize;
    }

    public final MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
        int tag;

        // Each tag packs the field number with wire type 2 (length-delimited) as number*8+2, so
        // every case value below maps back to one field number.
        while (true) {
            tag = input.readTag();
            switch (tag) {
                // readTag yields 0 at the end of the input, which is the normal exit for a
                // complete message.
                case 0:
                    return this;
                // 42 = 5*8+2, field 5, parsed as a nested message through readMessage, which reads
                // the length prefix and then the body.
                case 42:
                    Int64Message message1 = new Int64Message(0);
                    input.readMessage(message1);
                    hasNewFriendRequest = true;
                    newFriendRequest = message1;
                    break;
                // The freshly made holder's inner fields are reset explicitly before parsing, so a
                // value left from construction cannot survive into the parsed result.
                case 50:
                    NewFriendResponse message2 = new NewFriendResponse();
                    message2.result = null;
                    message2.cachedSize = -1;
                    input.readMessage(message2);
                    hasNewFriendResponse = true;
                    newFriendResponse = message2;
                    break;
                case 58:
                    CachedMessage message3 = new CachedMessage(8);
                    input.readMessage(message3);
                    hasField7 = true;
                    field7 = message3;
                    break;
                case 66:
                    BidInfo bidInfo = new BidInfo(0);
                    input.readMessage(bidInfo);
                    hasField8 = true;
                    field8 = bidInfo;
                    break;
                case 74:
                    ErrorMessage errorMessage = new ErrorMessage(1);
                    input.readMessage(errorMessage);
                    hasField9 = true;
                    field9 = errorMessage;
                    break;
                case 82:
                    ConfigRequest configRequest = new ConfigRequest(1);
                    input.readMessage(configRequest);
                    hasField10 = true;
                    field10 = configRequest;
                    break;
                case 90:
                    Field11Message message11 = new Field11Message(0);
                    input.readMessage(message11);
                    hasFriendsBonusRequest = true;
                    friendsBonusRequest = message11;
                    break;
                case 98:
                    PlayingFriendsBonusResponse message12 = new PlayingFriendsBonusResponse();
                    message12.result = null;
                    message12.bonusInfo = null;
                    message12.cachedSize = -1;
                    input.readMessage(message12);
                    hasFriendsBonusResponse = true;
                    friendsBonusResponse = message12;
                    break;
                case 106:
                    Int32Message int32Message = new Int32Message(1);
                    input.readMessage(int32Message);
                    hasConsumeBonusRequest = true;
                    consumeBonusRequest = int32Message;
                    break;
                case 114:
                    OptionalMessageHolder optionalMessageHolder = new OptionalMessageHolder();
                    optionalMessageHolder.message = null;
                    optionalMessageHolder.cachedSize = -1;
                    input.readMessage(optionalMessageHolder);
                    hasConsumeBonusResponse = true;
                    consumeBonusResponse = optionalMessageHolder;
                    break;
                case 122:
                    Field15Message message15 = new Field15Message(0);
                    input.readMessage(message15);
                    hasFriendInviteRequest = true;
                    friendInviteRequest = message15;
                    break;
                // 130 = 16*8+2, the two-byte varint for field 16; readTag returns the decoded
                // number, so the case compares against 130 directly.
                case 130:
                    NestedMessageEnvelope nestedEnvelope = new NestedMessageEnvelope();
                    nestedEnvelope.nested = null;
                    nestedEnvelope.memoizedSize = -1;
                    input.readMessage(nestedEnvelope);
                    hasFriendInviteResponse = true;
                    friendInviteResponse = nestedEnvelope;
                    break;
                // Unrecognized tags are skipped through parseUnknownField; a false result ends
                // parsing and returns what has been read so far.
                default:
                    if (!parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    /**
     * Writes fields in ascending number order, matching the sizing pass; writeMessage takes each
     * nested message's length from its cached size, so sizes should be computed before writing.
     */
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (hasNewFriendRequest) {
            output.writeMessage(5, newFriendRequest);
        }
        if (hasNewFriendResponse) {
            output.writeMessage(6, newFriendResponse);
        }
        if (hasField7) {
            output.writeMessage(7, field7);
        }
        if (hasField8) {
            output.writeMessage(8, field8);
        }
        if (hasField9) {
            output.writeMessage(9, field9);
        }
        if (hasField10) {
            output.writeMessage(10, field10);
        }
        if (hasFriendsBonusRequest) {
            output.writeMessage(11, friendsBonusRequest);
        }
        if (hasFriendsBonusResponse) {
            output.writeMessage(12, friendsBonusResponse);
        }
        if (hasConsumeBonusRequest) {
            output.writeMessage(13, consumeBonusRequest);
        }
        if (hasConsumeBonusResponse) {
            output.writeMessage(14, consumeBonusResponse);
        }
        if (hasFriendInviteRequest) {
            output.writeMessage(15, friendInviteRequest);
        }
        if (hasFriendInviteResponse) {
            output.writeMessage(16, friendInviteResponse);
        }
    }
}
