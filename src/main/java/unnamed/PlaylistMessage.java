/*
 * Holds a protobuf-micro message with an optional nested header as field 1 and a repeated list of
 * entries as field 2, and implements sizing, parsing and writing for it. getSerializedSize sums
 * both fields and stores the total in cachedSize. getCachedSize computes that total only while
 * cachedSize still holds the -1 sentinel. mergeFrom reads tags until the input ends, and writeTo
 * emits the header first and then the entries in list order.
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

public final class PlaylistMessage extends MessageMicro {
    public int cachedSize = -1;
    public OneofMessage header;
    /**
     * Starts as the shared immutable empty list. mergeFrom swaps in an ArrayList before the first
     * add, because adding to the empty list would throw.
     */
    public List entries = Collections.emptyList();
    public boolean hasHeader;

    @Override // com.google.protobuf.micro.MessageMicro
    public final int getCachedSize() {
        if (this.cachedSize < 0) {
            getSerializedSize();
        }
        return this.cachedSize;
    }

    @Override // com.google.protobuf.micro.MessageMicro
    public final int getSerializedSize() {
        // The header counts only when hasHeader is set. Each entry adds one length-delimited field
        // 2.
        int computeMessageSize = this.hasHeader ? CodedOutputStreamMicro.computeMessageSize(1, this.header) + 0 : 0;
        Iterator<ProtoMessage3> iterator = this.entries.iterator();
        while (iterator.hasNext()) {
            computeMessageSize += CodedOutputStreamMicro.computeMessageSize(2, iterator.next());
        }
        this.cachedSize = computeMessageSize;
        return computeMessageSize;
    }

    @Override // com.google.protobuf.micro.MessageMicro
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            // Tag 10 is field 1 and tag 18 is field 2, both with wire type 2 (field << 3 | 2). A
            // second header replaces the first, while every entry is appended.
            if (tag == 10) {
                OneofMessage header = new OneofMessage(10, false);
                input.readMessage(header);
                this.hasHeader = true;
                this.header = header;
            } else if (tag == 18) {
                ProtoMessage3 entry = new ProtoMessage3();
                input.readMessage(entry);
                if (this.entries.isEmpty()) {
                    this.entries = new ArrayList();
                }
                this.entries.add(entry);
            } else if (!parseUnknownField(input, tag)) {
                return this;
            }
        }
    }

    @Override // com.google.protobuf.micro.MessageMicro
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (this.hasHeader) {
            output.writeMessage(1, this.header);
        }
        Iterator<ProtoMessage3> iterator = this.entries.iterator();
        while (iterator.hasNext()) {
            output.writeMessage(2, iterator.next());
        }
    }
}
