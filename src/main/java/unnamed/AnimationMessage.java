package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * A message with twelve optional sub-messages at field numbers 5 to 16. Each has a has-flag, and
 * only the flag decides whether the field is written.
 */
public final class AnimationMessage extends MessageMicro {

    public boolean hasField5;
    public Field5Message field5;
    public boolean hasField6;
    public Field6Message field6;
    public boolean hasField7;
    public CachedMessage field7;
    public boolean hasField8;
    public BidInfo field8;
    public boolean hasField9;
    public ErrorMessage field9;
    public boolean hasField10;
    public ConfigRequest field10;
    public boolean hasField11;
    public Field11Message field11;
    public boolean hasField12;
    public Field12Message field12;
    public boolean hasField13;
    public Int32Message field13;
    public boolean hasField14;
    public OptionalMessageHolder field14;
    public boolean hasField15;
    public Field15Message field15;
    public boolean hasField16;
    public NestedMessageEnvelope field16;
    /**
     * -1 means the size has not been computed. It is filled in by getSerializedSize and is not
     * cleared when fields change.
     */
    public int cachedSize = -1;

    public AnimationMessage() {
        field5 = null;
        field6 = null;
        field7 = null;
        field8 = null;
        field9 = null;
        field10 = null;
        field11 = null;
        field12 = null;
        field13 = null;
        field14 = null;
        field15 = null;
        field16 = null;
    }

    /**
     * Computes the size on first use. After a change, call getSerializedSize again so the cached
     * value is up to date.
     */
    public final int getCachedSize() {
        if (cachedSize < 0) {
            getSerializedSize();
        }
        return cachedSize;
    }

    public final int getSerializedSize() {
        int serializedSize = 0;
        if (hasField5) {
            // The first field assigns instead of adding, which is correct only because the total
            // starts at 0.
            serializedSize = CodedOutputStreamMicro.computeMessageSize(5, field5);
        }
        if (hasField6) {
            serializedSize += CodedOutputStreamMicro.computeMessageSize(6, field6);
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

        if (hasField11) {
            serializedSize += CodedOutputStreamMicro.computeMessageSize(11, field11);
        }

        if (hasField12) {
            serializedSize += CodedOutputStreamMicro.computeMessageSize(12, field12);
        }

        if (hasField13) {
            serializedSize += CodedOutputStreamMicro.computeMessageSize(13, field13);
        }

        if (hasField14) {
            serializedSize += CodedOutputStreamMicro.computeMessageSize(14, field14);
        }
        if (hasField15) {
            serializedSize += CodedOutputStreamMicro.computeMessageSize(15, field15);
        }
        if (hasField16) {
            serializedSize += CodedOutputStreamMicro.computeMessageSize(16, field16);
        }
        cachedSize = serializedSize;
        return serializedSize;
    }

    public final MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
        int tag;

        while (true) {
            tag = input.readTag();
            // A tag is (field number << 3) | 2 for length-delimited fields. For example, 5 gives
            // 42 and 16 gives 130. A tag of 0 means end of input.
            switch (tag) {
                case 0:
                    return this;
                case 42:
                    // A field that is repeated replaces the earlier value rather than merging with
                    // it.
                    Field5Message message1 = new Field5Message(0);
                    input.readMessage(message1);
                    hasField5 = true;
                    field5 = message1;
                    break;
                case 50:
                    Field6Message message2 = new Field6Message();
                    message2.result = null;
                    message2.cachedSize = -1;
                    input.readMessage(message2);
                    hasField6 = true;
                    field6 = message2;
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
                    hasField11 = true;
                    field11 = message11;
                    break;
                case 98:
                    Field12Message message12 = new Field12Message();
                    message12.result = null;
                    message12.bonusInfo = null;
                    message12.cachedSize = -1;
                    input.readMessage(message12);
                    hasField12 = true;
                    field12 = message12;
                    break;
                case 106:
                    Int32Message int32Message = new Int32Message(1);
                    input.readMessage(int32Message);
                    hasField13 = true;
                    field13 = int32Message;
                    break;
                case 114:
                    OptionalMessageHolder optionalMessageHolder = new OptionalMessageHolder();
                    optionalMessageHolder.message = null;
                    optionalMessageHolder.cachedSize = -1;
                    input.readMessage(optionalMessageHolder);
                    hasField14 = true;
                    field14 = optionalMessageHolder;
                    break;
                case 122:
                    Field15Message message15 = new Field15Message(0);
                    input.readMessage(message15);
                    hasField15 = true;
                    field15 = message15;
                    break;
                case 130:
                    NestedMessageEnvelope nestedEnvelope = new NestedMessageEnvelope();
                    nestedEnvelope.nested = null;
                    nestedEnvelope.memoizedSize = -1;
                    input.readMessage(nestedEnvelope);
                    hasField16 = true;
                    field16 = nestedEnvelope;
                    break;
                default:
                    // Unknown fields are skipped. If they cannot be skipped, for example at an
                    // end-group tag, parsing stops and the partial message is returned.
                    if (!parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        // Fields are written in ascending field-number order, which matches the size computation.
        if (hasField5) {
            output.writeMessage(5, field5);
        }
        if (hasField6) {
            output.writeMessage(6, field6);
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
        if (hasField11) {
            output.writeMessage(11, field11);
        }
        if (hasField12) {
            output.writeMessage(12, field12);
        }
        if (hasField13) {
            output.writeMessage(13, field13);
        }
        if (hasField14) {
            output.writeMessage(14, field14);
        }
        if (hasField15) {
            output.writeMessage(15, field15);
        }
        if (hasField16) {
            output.writeMessage(16, field16);
        }
    }
}
