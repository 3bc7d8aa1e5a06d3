/*
 * Protobuf-micro message with an optional nested message in field 1 and repeated strings in fields
 * 2 and 3. mergeFrom reads tagged fields until tag 0 or a field it cannot skip. getSerializedSize
 * computes the wire size and stores it in cachedSize, which getCachedSize returns without
 * recomputing. writeTo emits the fields in number order, so the bytes match the computed size.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class StringListMessage extends MessageMicro {
    /**
     * The lists start as the shared immutable empty list; mergeFrom replaces one by an ArrayList
     * before its first add.
     */
    public boolean hasHeader;
    public OneofMessage     header;
    public List     items = Collections.emptyList();
    public List     tags = Collections.emptyList();

    /**
     * -1 marks the size as not yet computed. Assigning fields does not reset it, so only
     * getSerializedSize refreshes it after a change.
     */
    public int cachedSize = -1;

    @Override
    public final int getCachedSize() {
        if (cachedSize < 0) {
            getSerializedSize();
        }
        return cachedSize;
    }

    @Override
    public final int getSerializedSize() {
        int size = 0;
        if (hasHeader)
            size += CodedOutputStreamMicro.computeMessageSize(1, header);
        int dataSize = 0;
        // computeStringSizeNoTag counts the length prefix plus the UTF-8 bytes. The tag byte is
        // added separately below.
        for (String element : (List<String>) items) {
            dataSize += CodedOutputStreamMicro.computeStringSizeNoTag(element);
        }
        size += dataSize;
        // Tags for fields 2 and 3 with wire type 2 (18 and 26) fit in one byte, so each element
        // adds exactly 1. For example, items ["ab"] costs 1 length byte plus 2 data bytes plus 1
        // tag byte, which is 4 bytes.
        size += 1 * items.size();

        dataSize = 0;
        for (String element : (List<String>) tags) {
            dataSize += CodedOutputStreamMicro.computeStringSizeNoTag(element);
        }
        size += dataSize;
        size += 1 * tags.size();

        cachedSize = size;
        return size;
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
        while (true) {
            // A tag is field number times 8 plus wire type. So 10, 18 and 26 are fields 1, 2 and
            // 3, each length-delimited.
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10: {
                    // A fresh nested message is built for each occurrence. A repeated field 1
                    // therefore replaces the earlier header instead of merging into it.
                    OneofMessage value = new OneofMessage(4, false);
                    input.readMessage(value);
                    hasHeader = true;
                    header = value;
                    break;
                }
                case 18: {
                    String value = input.readString();
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    if (items.isEmpty()) {
                        items = new ArrayList();
                    }
                    items.add(value);
                    break;
                }
                case 26: {
                    String value = input.readString();
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    if (tags.isEmpty()) {
                        tags = new ArrayList();
                    }
                    tags.add(value);
                    break;
                }
                default: {
                    // When parseUnknownField reports it cannot skip the field, parsing stops and
                    // the message read so far is returned.
                    if (!parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (hasHeader)
            output.writeMessage(1, header);
        for (String element : (List<String>) items) {
            output.writeString(2, element);
        }
        for (String element : (List<String>) tags) {
            output.writeString(3, element);
        }
    }
}
