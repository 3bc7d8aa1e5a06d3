/*
 * Protocol-buffer micro message with a single optional string at field 1, which getSerializedSize
 * counts and writeTo writes only while hasItemId is set.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * The item a purchase event of the photo service reports as bought (an avatar).
 */
public final class PurchasedItem extends MessageMicro {
    public boolean hasItemId;
    public String itemId = ""; // 1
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
        if (this.hasItemId) {
            // A three-character ASCII id takes 1 tag byte + 1 length byte + 3 text bytes = 5
            // bytes.
            size += CodedOutputStreamMicro.computeStringSize(1, this.itemId);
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
                // Tag 10 is field 1, length-delimited, and a second occurrence overwrites the
                // first.
                case 10: {
                    this.itemId = input.readString();
                    this.hasItemId = true;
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
        // The flag alone decides: the id is written whenever hasItemId is set, even if it still
        // holds its default.
        if (this.hasItemId) {
            output.writeString(1, this.itemId);
        }
    }
}
