/*
 * Protocol-buffer micro message carrying one optional nested PurchasedItem. hasPayload decides
 * whether field 1 is counted by getSerializedSize and written by writeTo, and mergeFrom sets it
 * when the field arrives. getCachedSize computes the size only on first use; after that it returns
 * what the last getSerializedSize stored.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * The photo service's news that the user bought an item: the item (field 1).
 */
public final class PurchaseEventMessage extends MessageMicro {
    public boolean hasPayload;
    public PurchasedItem payload = null; // 1
    /** -1 until getSerializedSize has run. */
    public int cachedSize = -1;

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
        if (this.hasPayload) {
            // Counts the tag byte, the length varint and the item's own size, so an item with no
            // id set adds 2 bytes.
            size += CodedOutputStreamMicro.computeMessageSize(1, this.payload);
        }
        this.cachedSize = size;
        return size;
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // Tag 10 is field 1 with the length-delimited wire type. Each occurrence is read
                // into a fresh item, so a repeated field 1 replaces the earlier payload instead of
                // merging with it.
                case 10: {
                    PurchasedItem value = new PurchasedItem();
                    input.readMessage(value);
                    this.payload = value;
                    this.hasPayload = true;
                    break;
                }
                default:
                    if (!parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (this.hasPayload) {
            output.writeMessage(1, this.payload);
        }
    }
}
