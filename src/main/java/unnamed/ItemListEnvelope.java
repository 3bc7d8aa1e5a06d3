/*
 * Protobuf-micro message holding an optional ParameterMessage in field 1 and a repeated
 * ItemMessage list in field 2. mergeFrom reads tags until the input reports 0; it sets hasHeader
 * with the header and appends each item. getSerializedSize totals the bytes of exactly the fields
 * writeTo emits and stores the total in memoizedSize. getCachedSize reuses that total while it is
 * non-negative, so it must be recomputed after the fields change.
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

public final class ItemListEnvelope extends MessageMicro {
    public boolean hasHeader;
    /**
     * -1 marks the size as not yet computed, which makes getCachedSize run getSerializedSize
     * first.
     */
    public int memoizedSize = -1;
    public ParameterMessage header = null;
    /**
     * Starts as the shared immutable empty list; mergeFrom swaps in an ArrayList before the first
     * add, since adding to Collections.emptyList throws.
     */
    public List items = Collections.emptyList();

    @Override
    public final int getCachedSize() {
        if (this.memoizedSize < 0) {
            getSerializedSize();
        }
        return this.memoizedSize;
    }

    @Override
    public final int getSerializedSize() {
        // Each message field costs one tag byte, a varint length and the body; a 3-byte header
        // plus two 2-byte items give 5 + 4 + 4 = 13.
        int iComputeMessageSize = this.hasHeader ? 0 + CodedOutputStreamMicro.computeMessageSize(1, this.header) : 0;
        Iterator it = this.items.iterator();
        while (it.hasNext()) {
            iComputeMessageSize += CodedOutputStreamMicro.computeMessageSize(2, (ItemMessage) it.next());
        }
        this.memoizedSize = iComputeMessageSize;
        return iComputeMessageSize;
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro codedInputStreamMicro) throws IOException {
        while (true) {
            int iReadTag = codedInputStreamMicro.readTag();
            if (iReadTag == 0) {
                return this;
            }
            // 10 is field 1 and 18 is field 2, both length-delimited (field << 3 | 2).
            if (iReadTag != 10) {
                if (iReadTag != 18) {
                    // Other tags go to parseUnknownField; if it returns false, parsing stops and
                    // the fields read so far are kept.
                    if (!parseUnknownField(codedInputStreamMicro, iReadTag)) {
                        return this;
                    }
                } else {
                    ItemMessage itemMessage = new ItemMessage();
                    // The new item gets an empty list and an unknown size (-1) before its body is
                    // read into it.
                    itemMessage.items = Collections.EMPTY_LIST;
                    itemMessage.cachedSize = -1;
                    codedInputStreamMicro.readMessage(itemMessage);
                    if (this.items.isEmpty()) {
                        this.items = new ArrayList();
                    }
                    this.items.add(itemMessage);
                }
            } else {
                ParameterMessage parameterMessage = new ParameterMessage();
                codedInputStreamMicro.readMessage(parameterMessage);
                // A repeated field 1 replaces the earlier header, so the last one read wins.
                this.hasHeader = true;
                this.header = parameterMessage;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro codedOutputStreamMicro) throws IOException {
        // The header is written before the items, and the items are written in list order,
        // matching the fields counted by getSerializedSize.
        if (this.hasHeader) {
            codedOutputStreamMicro.writeMessage(1, this.header);
        }
        Iterator it = this.items.iterator();
        while (it.hasNext()) {
            codedOutputStreamMicro.writeMessage(2, (ItemMessage) it.next());
        }
    }
}
