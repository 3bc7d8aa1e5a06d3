/*
 * Protobuf-micro message with one repeated field: field number 1, holding EntryMessage entries.
 * mergeFrom appends each entry it reads and skips unknown fields. getSerializedSize sums the size
 * of every entry and caches the total in cachedSize, and getCachedSize computes it only while
 * cachedSize is negative.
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

public final class EntryListMessage extends MessageMicro {
    public int cachedSize;

    public List entries;

    @Override
    public final int getCachedSize() {
        // A negative cachedSize means no size has been computed yet.
        if (this.cachedSize < 0) {
            getSerializedSize();
        }
        return this.cachedSize;
    }

    @Override
    public final int getSerializedSize() {
        Iterator it = this.entries.iterator();
        int size = 0;
        while (it.hasNext()) {
            size += CodedOutputStreamMicro.computeMessageSize(1, (EntryMessage) it.next());
        }
        this.cachedSize = size;
        return size;
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro codedInputStreamMicro) throws IOException {
        while (true) {
            int tag = codedInputStreamMicro.readTag();
            // Tag 0 marks the end of input.
            if (tag == 0) {
                return this;
            }
            // Tag 10 is field 1 combined with the length-delimited wire type 2, which is the only
            // field read here.
            if (tag != 10) {
                if (!parseUnknownField(codedInputStreamMicro, tag)) {
                    return this;
                }
            } else {
                EntryMessage entry = new EntryMessage();
                entry.name = "";
                entry.value = "";
                entry.type = 0;
                entry.items = Collections.emptyList();
                // -1 marks the new entry's size as not yet computed.
                entry.cachedSize = -1;
                codedInputStreamMicro.readMessage(entry);
                // An empty entries list is replaced by a new ArrayList, so the first add always
                // goes into a fresh list and later adds reuse it.
                if (this.entries.isEmpty()) {
                    this.entries = new ArrayList();
                }
                this.entries.add(entry);
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro codedOutputStreamMicro) throws IOException {
        for (EntryMessage entry : (List<EntryMessage>) this.entries) {
            codedOutputStreamMicro.writeMessage(1, entry);
        }
    }
}
