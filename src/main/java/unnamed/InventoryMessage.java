/*
 * Encodes and decodes a protobuf-micro message with a header, a count and a list of
 * MoneyOperationInfo records. Has-flags mark which singular fields are present. getSerializedSize
 * and writeTo must test the same flags and fields in the same way, or the length prefix written
 * for this message when it is nested will not match its bytes.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Protobuf-micro message with an optional header (field 1), an optional int32 count (field 2) and
 * repeated items (field 3): the money service's page of operation records.
 */
public final class InventoryMessage extends MessageMicro {
    public HeaderMessage info;
    public boolean hasInfo;
    public int count;
    public boolean hasCount;
    public List items;

    /**
     * Minus one means no size has been computed yet; any real size is zero or more.
     */
    public int cachedSize = -1;

    @Override
    public final int getCachedSize() {
        // The size is computed on first use and then reused, so later field changes are not
        // reflected until getSerializedSize runs again.
        if (cachedSize < 0) {
            getSerializedSize();
        }
        return cachedSize;
    }

    @Override
    public final int getSerializedSize() {
        int size = 0;
        if (hasInfo) {
            size += CodedOutputStreamMicro.computeMessageSize(1, info);
        }
        if (hasCount) {
            size += CodedOutputStreamMicro.computeInt32Size(2, count);
        }
        // Each item costs a tag, a length prefix and its own encoded bytes; an empty list adds
        // nothing.
        for (MoneyOperationInfo element : (List<MoneyOperationInfo>) items) {
            size += CodedOutputStreamMicro.computeMessageSize(3, element);
        }
        // The assignment refreshes the cache on every call, so the value returned and the cached
        // value always agree.
        return cachedSize = size;
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro in)
            throws IOException {
        while (true) {
            // Tags pack the field number and wire type as (field << 3) | type, so 10 is field 1
            // length-delimited, 16 is field 2 varint and 26 is field 3 length-delimited; 0 means
            // end of input.
            int tag = in.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10: {
                    HeaderMessage value = new HeaderMessage();
                    in.readMessage(value);
                    // A repeated field 1 replaces the earlier header, so the last one read wins.
                    hasInfo = true;
                    info = value;
                    break;
                }
                case 16: {
                    int value = in.readInt32();
                    hasCount = true;
                    count = value;
                    break;
                }
                case 26: {
                    MoneyOperationInfo value = new MoneyOperationInfo();
                    in.readMessage(value);
                    // Each field 3 occurrence appends, so items keep their wire order.
                    if (items.isEmpty()) {
                        items = new ArrayList();
                    }
                    items.add(value);
                    break;
                }
                default: {
                    // Unrecognized tags go to parseUnknownField; when it returns false, parsing
                    // stops and the message read so far is returned.
                    if (!parseUnknownField(in, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro out) throws IOException {
        // Fields are written in field-number order, and only those whose flag is set.
        if (hasInfo) {
            out.writeMessage(1, info);
        }
        if (hasCount) {
            out.writeInt32(2, count);
        }
        for (MoneyOperationInfo element : (List<MoneyOperationInfo>) items) {
            out.writeMessage(3, element);
        }
    }
}
