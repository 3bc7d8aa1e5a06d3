/*
 * A protobuf-micro message with an optional nested MessageBlob as field 1, an optional int32 count
 * as field 2 and a repeated list of ListItemMessage as field 3. mergeFrom sets each has flag
 * together with its value. getSerializedSize and writeTo include fields 1 and 2 only when their
 * flag is set, and always include every list item. getSerializedSize stores its total in
 * cachedSize, which getCachedSize reuses, so changing fields after sizing leaves a stale cached
 * value until getSerializedSize runs again.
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

public final class NestedListMessage extends MessageMicro
{
    public int count;
    public MessageBlob first;
    /**
     * Starts as the shared immutable empty list, so mergeFrom swaps in an ArrayList before the
     * first add; adding to Collections.emptyList throws UnsupportedOperationException.
     */
    public List items;
    /**
     * These presence flags decide output: a value set on first or count without its flag is left
     * out of both the size and the written bytes.
     */
    public boolean hasFirst;
    public boolean hasCount;
    /**
     * Stays at -1 until getSerializedSize first runs; getCachedSize triggers that run lazily.
     */
    public int cachedSize;

    public NestedListMessage() {
        super();
        this.first = null;
        this.count = 0;
        this.items = Collections.emptyList();
        this.cachedSize = -1;
    }

    @Override
    public final int getCachedSize() {
        if (this.cachedSize < 0) {
            this.getSerializedSize();
        }
        return this.cachedSize;
    }

    @Override
    public final int getSerializedSize() {
        int result = 0;
        if (this.hasFirst) {
            // computeMessageSize counts the tag, the length prefix and the nested message's bytes.
            result = 0 + CodedOutputStreamMicro.computeMessageSize(1, this.first);
        }
        if (this.hasCount) {
            // Example: a count of 5 costs 2 bytes, one for tag 16 and one for the varint. A
            // negative count costs 11 bytes, because int32 values are sign-extended to ten varint
            // bytes.
            result += CodedOutputStreamMicro.computeInt32Size(2, this.count);
        }
        // Each item adds its own tagged, length-prefixed size. The cast expects every element to
        // be a ListItemMessage, and any other element throws ClassCastException.
        for (final ListItemMessage item : (List<ListItemMessage>) this.items) {
            result += CodedOutputStreamMicro.computeMessageSize(3, item);
        }
        this.cachedSize = result;
        return result;
    }

    @Override
    public final MessageMicro mergeFrom(final CodedInputStreamMicro codedInputStreamMicro) throws IOException {
        while (true) {
            final int tag = codedInputStreamMicro.readTag();
            switch (tag) {
                case 0: {
                    return this;
                }
                // Tag 10 is field 1 with wire type 2. A fresh MessageBlob is read and replaces any
                // earlier one, so when field 1 appears more than once the last occurrence wins.
                case 10: {
                    final MessageBlob first = new MessageBlob(1, false);
                    codedInputStreamMicro.readMessage(first);
                    this.hasFirst = true;
                    this.first = first;
                    continue;
                }
                // Tag 16 is field 2 as a varint; a later occurrence overwrites count.
                case 16: {
                    final int int32 = codedInputStreamMicro.readInt32();
                    this.hasCount = true;
                    this.count = int32;
                    continue;
                }
                // Tag 26 is field 3, length-delimited, and each occurrence appends one item.
                case 26: {
                    final ListItemMessage item = new ListItemMessage();
                    codedInputStreamMicro.readMessage(item);
                    int n2;
                    // Appending at index size keeps wire order: items read as A then B land at
                    // positions 0 and 1.
                    if ((n2 = this.items.size()) == 0) {
                        this.items = new ArrayList();
                        n2 = 0;
                    }
                    this.items.add(n2, item);
                    continue;
                }
            }
            // Other tags go to parseUnknownField; false ends reading and returns this, while true
            // reads the next tag.
            if (!this.parseUnknownField(codedInputStreamMicro, tag)) {
                break;
            }
        }
        return this;
    }

    @Override
    public final void writeTo(final CodedOutputStreamMicro codedOutputStreamMicro) throws IOException {
        // Writes in field order 1, 2, 3, term for term as getSerializedSize counts them, so the
        // cached size matches the bytes written when the fields are not changed in between.
        if (this.hasFirst) {
            codedOutputStreamMicro.writeMessage(1, this.first);
        }
        if (this.hasCount) {
            codedOutputStreamMicro.writeInt32(2, this.count);
        }
        final Iterator<ListItemMessage> iterator = this.items.iterator();
        while (iterator.hasNext()) {
            codedOutputStreamMicro.writeMessage(3, iterator.next());
        }
    }
}
