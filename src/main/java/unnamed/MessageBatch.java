/*
 * Protobuf-micro message with an optional header (field 1) and a repeated list of item envelopes
 * (field 2), both length-delimited submessages. mergeFrom reads tags until the input runs out, and
 * writeTo emits the header and then each item in list order. getSerializedSize computes the
 * matching byte count and stores it in cachedSize, which getCachedSize fills on demand.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MessageBatch extends MessageMicro {
    public boolean hasHeader;
    public ActionPayload header;
    public List items;
    /**
     * Negative means not yet computed; every call to getSerializedSize overwrites it.
     */
    public int cachedSize = -1;

    public MessageBatch() {
        this.header = null;
        // Starts as the shared immutable empty list; mergeFrom swaps in an ArrayList before the
        // first add.
        this.items = Collections.emptyList();
    }

    @Override
    public final int getCachedSize() {
        if (this.cachedSize < 0) {
            getSerializedSize();
        }
        return this.cachedSize;
    }

    @Override
    public final int getSerializedSize() {
        int size = 0;
        if (this.hasHeader) {
            size = 0 + CodedOutputStreamMicro.computeMessageSize(1, this.header);
        }
        for (ItemListEnvelope item : (List<ItemListEnvelope>) this.items) {
            size += CodedOutputStreamMicro.computeMessageSize(2, item);
        }
        this.cachedSize = size;
        return size;
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro other) throws IOException {
        while (true) {
            int k = other.readTag();
            // A tag is the field number shifted left by three plus the wire type, so 10 is field 1
            // and 18 is field 2, both wire type 2; tag 0 means the input is exhausted.
            switch (k) {
                case 0:
                    return this;
                case 10:
                    ActionPayload messageMicro = MessageParser.readMessageFrom(other);
                    this.hasHeader = true;
                    this.header = messageMicro;
                    break;
                case 18:
                    ItemListEnvelope itemListEnvelope = new ItemListEnvelope();
                    other.readMessage(itemListEnvelope);
                    if (this.items.isEmpty()) {
                        this.items = new ArrayList();
                    }
                    this.items.add(itemListEnvelope);
                    break;
                default:
                    // Unrecognised fields are skipped; a false result stops parsing and returns
                    // the message as read so far.
                    if (!parseUnknownField(other, k)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro other) throws IOException {
        if (this.hasHeader) {
            other.writeMessage(1, this.header);
        }
        for (ItemListEnvelope item : (List<ItemListEnvelope>) this.items) {
            other.writeMessage(2, item);
        }
    }
}
