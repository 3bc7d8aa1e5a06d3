/*
 * Protobuf micro message with four optional fields: an embedded OrderResponse header (field 1), a
 * PaymentStatus enum (field 2), a string name (field 3) and an int32 size (field 4). mergeFrom
 * sets each field's has-flag when it reads that field, and getSerializedSize and writeTo encode a
 * field only while its flag is true. getSerializedSize stores its result in cachedSize, and
 * getCachedSize reuses it.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class CacheInfoMessage extends MessageMicro {

    public PaymentStatus type;
    public String name;
    public int size;
    public boolean hasHeader;
    public OrderResponse header;
    public boolean hasType;
    public boolean hasName;
    public boolean hasSize;
    public int cachedSize;

    public CacheInfoMessage() {
        header = null;
        name = "";
        size = 0;
        // -1 marks the size as not yet computed.
        cachedSize = -1;
    }

    @Override
    public final int getCachedSize() {
        // The cache is not cleared when fields change, so call getSerializedSize again after edits
        // to refresh it.
        if (cachedSize < 0) {
            getSerializedSize();
        }
        return cachedSize;
    }

    @Override
    public final int getSerializedSize() {
        int size = hasHeader ? CodedOutputStreamMicro.computeMessageSize(1, this.header) : 0;
        if (hasType) {
            size += CodedOutputStreamMicro.computeEnumSize(2, this.type.number);
        }
        if (hasName) {
            size += CodedOutputStreamMicro.computeStringSize(3, name);
        }
        if (hasSize) {
            size += CodedOutputStreamMicro.computeInt32Size(4, this.size);
        }
        cachedSize = size;
        return size;
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro codedInputStreamMicro) throws IOException {
        while (true) {
            int readTag = codedInputStreamMicro.readTag();
            if (readTag == 0) {
                return this;
            }
            // A tag is the field number shifted left by 3, ORed with the wire type: 10 = 1<<3|2
            // (message), 16 = 2<<3|0 (varint), 26 = 3<<3|2 (string), 32 = 4<<3|0 (varint).
            if (readTag == 10) {
                OrderResponse messageMicro = new OrderResponse();
                codedInputStreamMicro.readMessage(messageMicro);
                hasHeader = true;
                header = messageMicro;
            } else if (readTag == 16) {
                int readEnum = codedInputStreamMicro.readEnum();
                PaymentStatus forNumber = PaymentStatus.forNumber(readEnum);
                // Enum numbers that PaymentStatus does not know are dropped, and type and hasType
                // keep their previous values.
                if (forNumber != null) {
                    hasType = true;
                    type = forNumber;
                }
            } else if (readTag == 26) {
                String readString = codedInputStreamMicro.readString();
                hasName = true;
                name = readString;
            } else if (readTag == 32) {
                int readInt32 = codedInputStreamMicro.readInt32();
                hasSize = true;
                size = readInt32;
            } else if (!parseUnknownField(codedInputStreamMicro, readTag)) {
                return this;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro codedOutputStreamMicro) throws IOException {
        if (hasHeader) {
            codedOutputStreamMicro.writeMessage(1, this.header);
        }
        if (hasType) {
            codedOutputStreamMicro.writeEnum(2, this.type.number);
        }
        if (hasName) {
            codedOutputStreamMicro.writeString(3, name);
        }
        if (hasSize) {
            codedOutputStreamMicro.writeInt32(4, this.size);
        }
    }
}
