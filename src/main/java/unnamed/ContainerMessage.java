/*
 * Protobuf-micro message with an optional header as field 1 (an OrderResponse) and repeated field
 * 2 holding ClientInfoMicro items. mergeFrom reads tagged fields until end of input, and writeTo
 * emits the header before the items. getSerializedSize computes the byte size and stores it, and
 * getCachedSize reuses it until it is recomputed.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ContainerMessage extends MessageMicro {

    public boolean hasHeader;
    public List items;

    public OrderResponse header;

    /**
     * -1 means not yet computed; every call to getSerializedSize overwrites it.
     */
    public int cachedSize = -1;

    public int getCachedSize() {
        if (this.cachedSize < 0) {
            getSerializedSize();
        }
        return this.cachedSize;
    }

    public int getSerializedSize() {
        // Adds the length-delimited size of the header when hasHeader is set, then that of every
        // item; the cached value is never read here.
        int size = this.hasHeader ? 0 + CodedOutputStreamMicro.computeMessageSize(1, this.header) : 0;
        Iterator<MessageMicro> it = this.items.iterator();
        while (it.hasNext()) {
            size += CodedOutputStreamMicro.computeMessageSize(2, it.next());
        }
        this.cachedSize = size;
        return size;
    }

    public MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
        while (true) {
            int tag = input.readTag();
            // Tag 0 means the input is exhausted.
            if (tag == 0) {
                return this;
            }
            // Tag 10 is field 1 and tag 18 is field 2, both with wire type 2 (field number shifted
            // left by 3, then OR 2).
            if (tag == 10) {
                OrderResponse header = new OrderResponse();
                input.readMessage(header);
                this.hasHeader = true;
                this.header = header;
            } else if (tag != 18) {
                // Unknown fields are skipped; if parseUnknownField returns false, parsing stops
                // and the partly filled message is returned.
                if (!parseUnknownField(input, tag)) {
                    return this;
                }
            } else {
                ClientInfoMicro item = new ClientInfoMicro();
                input.readMessage(item);
                // items must already be non-null; an empty list is swapped for a fresh ArrayList
                // before the first add.
                if (this.items.isEmpty()) {
                    this.items = new ArrayList();
                }
                this.items.add(item);
            }
        }
    }

    public void writeTo(CodedOutputStreamMicro w) throws IOException {
        if (this.hasHeader) {
            w.writeMessage(1, this.header);
        }
        Iterator<MessageMicro> it = this.items.iterator();
        while (it.hasNext()) {
            w.writeMessage(2, it.next());
        }
    }
}
