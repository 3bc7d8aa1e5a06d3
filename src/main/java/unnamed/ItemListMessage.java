/*
 * Protocol buffer micro messages. The outer one holds an optional header message in field 1 and a
 * repeated list of MessageRecord entries in field 2. The nested PaymentList holds a name, a
 * description, a count and repeated PaymentDataParameters entries in field 5. Each class sizes,
 * writes and parses its fields in the same order. Each caches the size from its last
 * getSerializedSize call, and getCachedSize computes it only while the cache is still negative.
 * mergeFrom merges into the current instance: repeated fields append, while optional fields
 * overwrite their value and set their has flag.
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

public final class ItemListMessage extends MessageMicro {
    /**
     * Written and sized only while hasHeader is true, so a value assigned here without setting the
     * flag is left out of the output.
     */
    public ProfileResultMessage header = null;
    public boolean hasHeader;
    /**
     * Starts as the shared immutable empty list, which cannot be added to; mergeFrom swaps in an
     * ArrayList before its first add.
     */
    public List items = Collections.emptyList();
    /**
     * -1 means no size has been computed yet.
     */
    public int cachedSize = -1;

    @Override // com.google.protobuf.micro.MessageMicro
    public final int getCachedSize() {
        // Nothing resets the cache when the public fields change, so after edits the cached value
        // can be stale until getSerializedSize runs again.
        if (this.cachedSize < 0) {
            getSerializedSize();
        }
        return this.cachedSize;
    }

    @Override // com.google.protobuf.micro.MessageMicro
    public final int getSerializedSize() {
        // Each present entry adds its framed size: tag, length prefix and body. With no header and
        // no items the result is 0.
        int computeMessageSize = this.hasHeader ? 0 + CodedOutputStreamMicro.computeMessageSize(1, this.header) : 0;
        Iterator it = this.items.iterator();
        while (it.hasNext()) {
            // Every list element is cast to MessageRecord, so any other element type throws
            // ClassCastException here.
            computeMessageSize += CodedOutputStreamMicro.computeMessageSize(2, (MessageRecord) it.next());
        }
        this.cachedSize = computeMessageSize;
        return computeMessageSize;
    }

    @Override // com.google.protobuf.micro.MessageMicro
    public final MessageMicro mergeFrom(CodedInputStreamMicro codedInputStreamMicro) throws IOException {
        while (true) {
            // readTag returns 0 at the end of input, which returns the merged message.
            int readTag = codedInputStreamMicro.readTag();
            if (readTag != 0) {
                // A tag is (field number << 3) | wire type, so 10 is field 1 and 18 is field 2,
                // both length-delimited.
                if (readTag != 10) {
                    if (readTag != 18) {
                        // Unrecognised tags go to parseUnknownField; a false result stops parsing
                        // and returns what has been merged so far.
                        if (!parseUnknownField(codedInputStreamMicro, readTag)) {
                            break;
                        }
                    } else {
                        MessageRecord messageRecord = new MessageRecord();
                        codedInputStreamMicro.readMessage(messageRecord);
                        // The empty list is replaced only once. Later entries append, so merging
                        // two inputs keeps the items of both.
                        if (this.items.isEmpty()) {
                            this.items = new ArrayList();
                        }
                        this.items.add(messageRecord);
                    }
                } else {
                    // A second field 1 in the input replaces the earlier header instead of merging
                    // into it.
                    ProfileResultMessage clientInfo = StringFormatKt.readProtoMessage(codedInputStreamMicro);
                    this.hasHeader = true;
                    this.header = clientInfo;
                }
            } else {
                return this;
            }
        }
        return this;
    }

    @Override // com.google.protobuf.micro.MessageMicro
    public final void writeTo(CodedOutputStreamMicro codedOutputStreamMicro) throws IOException {
        // Output order matches getSerializedSize: the header first, then the items in list order.
        if (this.hasHeader) {
            codedOutputStreamMicro.writeMessage(1, this.header);
        }
        Iterator it = this.items.iterator();
        while (it.hasNext()) {
            codedOutputStreamMicro.writeMessage(2, (MessageRecord) it.next());
        }
    }

    /**
     * Name, description, count and repeated PaymentDataParameters (field 5). It shared this
     * class's name, but the user search reads MessageRecord items, so it nests here.
     */
    public static final class PaymentList extends MessageMicro {
        public String name = "";
        public String description = "";
        /**
         * Serialized as an int32 varint under field 3. In standard protobuf encoding a negative
         * value takes 10 bytes.
         */
        public int count = 0;
        /**
         * Same rule as the outer items list: the immutable empty list is replaced before the first
         * add.
         */
        public List items = Collections.EMPTY_LIST;
        public int cachedSize = -1;

        /**
         * These flags decide what gets serialized. mergeFrom sets them, and a caller assigning a
         * field directly must set its flag too.
         */
        public boolean hasName = false;
        public boolean hasDescription = false;
        public boolean hasCount = false;

        @Override
        public final int getCachedSize() {
            if (cachedSize < 0)
                getSerializedSize();
            return cachedSize;
        }

        @Override
        public final int getSerializedSize() {
            int size = 0;
            if (hasName)
                size += CodedOutputStreamMicro.computeStringSize(1, this.name);
            if (hasDescription)
                size += CodedOutputStreamMicro.computeStringSize(2, this.description);
            if (hasCount)
                size += CodedOutputStreamMicro.computeInt32Size(3, this.count);
            // Field 4 is not used; entries go out as field 5, whose tag byte is 42.
            for (PaymentDataParameters item : (List<PaymentDataParameters>) this.items) {
                size += CodedOutputStreamMicro.computeMessageSize(5, item);
            }
            this.cachedSize = size;
            return size;
        }

        @Override
        public final MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
            while (true) {
                int tag = input.readTag();
                // Tag 10 is field 1 and 18 is field 2, both length-delimited strings. Tag 24 is
                // field 3 as a varint. Tag 42 is field 5 as an embedded message.
                switch (tag) {
                    case 0:
                        return this;
                    case 10:
                        name = input.readString();
                        hasName = true;
                        break;
                    case 18:
                        description = input.readString();
                        hasDescription = true;
                        break;
                    case 24:
                        count = input.readInt32();
                        hasCount = true;
                        break;
                    case 42:
                        PaymentDataParameters item = new PaymentDataParameters();
                        input.readMessage(item);
                        if (items.isEmpty())
                            items = new ArrayList<>();
                        items.add(item);
                        break;
                    default:
                        // A false result from skipping an unknown field ends parsing early with
                        // the fields read so far.
                        if (!parseUnknownField(input, tag))
                            return this;
                        break;
                }
            }
        }

        @Override
        public final void writeTo(CodedOutputStreamMicro output) throws IOException {
            if (hasName)
                output.writeString(1, name);
            if (hasDescription)
                output.writeString(2, description);
            if (hasCount)
                output.writeInt32(3, count);
            for (PaymentDataParameters item : (List<PaymentDataParameters>) items) {
                output.writeMessage(5, item);
            }
        }
    }
}
