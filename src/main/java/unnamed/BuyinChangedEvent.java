/*
 * Carries the result of a sit-out change for one table place as a protobuf-micro message with five
 * optional fields, each paired with a has flag saying whether it is present. getSerializedSize
 * adds up the encoded size of the present fields and stores it in cachedSize, which getCachedSize
 * reuses. writeTo emits the same present fields in field-number order. mergeFrom reads them back,
 * setting each has flag as its value arrives.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * Response to changing the sit-out flag of a place: the place's sit-out state and whether a sit-out
 * is requested for the end of the running party.
 */
public final class BuyinChangedEvent extends MessageMicro {
    public boolean hasResult;
    public ActionPayload result = null;
    public boolean hasTableId;
    public long tableId = 0L;
    public boolean hasPlaceNumber;
    public int placeNumber = 0;
    public boolean hasSitOut;
    public boolean sitOut = false;
    public boolean hasSitOutRequested;
    public boolean sitOutRequested = false;
    /** -1 until getSerializedSize has run. */
    public int cachedSize = -1;

    @Override
    public int getCachedSize() {
        // A negative cachedSize means no size was ever computed; after changing a field, call
        // getSerializedSize again, since writing a field does not reset the cache.
        if (cachedSize < 0) {
            getSerializedSize();
        }
        return cachedSize;
    }

    @Override
    public int getSerializedSize() {
        int size = 0;
        if (hasResult) {
            size += CodedOutputStreamMicro.computeMessageSize(1, result);
        }
        if (hasTableId) {
            size += CodedOutputStreamMicro.computeInt64Size(2, tableId);
        }
        if (hasPlaceNumber) {
            size += CodedOutputStreamMicro.computeInt32Size(3, placeNumber);
        }
        if (hasSitOut) {
            size += CodedOutputStreamMicro.computeBoolSize(4, sitOut);
        }
        if (hasSitOutRequested) {
            size += CodedOutputStreamMicro.computeBoolSize(5, sitOutRequested);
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
            // Each tag is the field number shifted left by three, with the wire type in the low
            // bits. 10 is field 1 as a length-delimited message, and 16, 24, 32 and 40 are fields
            // 2 to 5 as varints; for example 24 = 3 << 3 | 0.
            switch (tag) {
                case 10: {
                    // A repeated field 1 replaces the earlier result with a freshly parsed message
                    // rather than merging into it.
                    ActionPayload value = new ActionPayload();
                    input.readMessage(value);
                    hasResult = true;
                    result = value;
                    break;
                }
                case 16: {
                    tableId = input.readInt64();
                    hasTableId = true;
                    break;
                }
                case 24: {
                    placeNumber = input.readInt32();
                    hasPlaceNumber = true;
                    break;
                }
                case 32: {
                    sitOut = input.readBool();
                    hasSitOut = true;
                    break;
                }
                case 40: {
                    sitOutRequested = input.readBool();
                    hasSitOutRequested = true;
                    break;
                }
                default:
                    // Unknown fields are handed to parseUnknownField; when it reports false,
                    // reading stops and the message read so far is returned.
                    if (!parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (hasResult) {
            output.writeMessage(1, result);
        }
        if (hasTableId) {
            output.writeInt64(2, tableId);
        }
        if (hasPlaceNumber) {
            output.writeInt32(3, placeNumber);
        }
        if (hasSitOut) {
            output.writeBool(4, sitOut);
        }
        if (hasSitOutRequested) {
            output.writeBool(5, sitOutRequested);
        }
    }
}
