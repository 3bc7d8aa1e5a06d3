/*
 * Protobuf-micro message with two optional fields: an enum status (field 1) and a string message
 * (field 2). Each field has a has-flag that decides whether it is sized and written. mergeFrom
 * reads tags until the end of input or until an unknown field cannot be handled. writeTo emits
 * only the fields whose flags are set. getSerializedSize stores its result in cachedSize for
 * getCachedSize.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class OrderResponse extends MessageMicro {
    public OrderStatus status;
    public boolean hasStatus;

    public String message = "";
    public boolean hasMessage;

    /**
     * -1 means the size has not been computed yet. It is not reset when fields change, so call
     * getSerializedSize again after editing the fields.
     */
    public int cachedSize = -1;

    @Override
    public final int getCachedSize() {
        if (cachedSize < 0) {
            // getSerializedSize sets cachedSize
            getSerializedSize();
        }
        return cachedSize;
    }

    @Override
    public final int getSerializedSize() {
        int size = 0;
        if (hasStatus) {
            // status must be non-null whenever hasStatus is true, or this dereference throws.
            size += CodedOutputStreamMicro.computeEnumSize(1, status.number);
        }
        if (hasMessage) {
            size += CodedOutputStreamMicro.computeStringSize(2, message);
        }
        cachedSize = size;
        return size;
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
        while (true) {
            // A tag is (field number << 3) | wire type, so 8 is field 1 as a varint and 18 is
            // field 2 as length-delimited (2 << 3 | 2). A tag of 0 means end of input.
            int tag = input.readTag();
            switch (tag) {
            case 0:
                return this;
            default: {
                // Unknown fields go to parseUnknownField, and parsing stops early when it returns
                // false.
                if (!parseUnknownField(input, tag)) {
                    return this;
                }
                break;
            }
            case 8: {
                int value = input.readEnum();
                OrderStatus values = null;
                // Enum numbers outside 1 to 10 leave both status and hasStatus unchanged, so
                // unknown values are dropped.
                switch (value) {
                case 1:
                    values = OrderStatus.OK;
                    break;
                case 2:
                    values = OrderStatus.USER_NOT_AUTHENTICATED;
                    break;
                case 3:
                    values = OrderStatus.CONTENT_NOT_FOUND;
                    break;
                case 4:
                    values = OrderStatus.PAYMENT_SYSTEM_NOT_FOUND_OR_INACTIVE;
                    break;
                case 5:
                    values = OrderStatus.PRICE_NOT_FOUND;
                    break;
                case 6:
                    values = OrderStatus.ORDER_CREATED_ERROR;
                    break;
                case 7:
                    values = OrderStatus.ORDER_CREATED_SUCCESSFUL;
                    break;
                case 8:
                    values = OrderStatus.ORDER_NOT_FOUND;
                    break;
                case 9:
                    values = OrderStatus.SERVICE_UNAVAILABLE;
                    break;
                case 10:
                    values = OrderStatus.TRIAL_SUBSCRIPTION_UNAVAILABLE;
                    break;
                }
                if (values != null) {
                    hasStatus = true;
                    status = values;
                }
                break;
            }
            case 18: {
                // If field 2 appears more than once, the last string wins.
                String text = input.readString();
                hasMessage = true;
                message = text;
                break;
            }
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        // Fields are written in field-number order, matching the sizes computed above.
        if (hasStatus) {
            output.writeEnum(1, status.number);
        }
        if (hasMessage) {
            output.writeString(2, message);
        }
    }
}
