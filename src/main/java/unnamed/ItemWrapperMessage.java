/*
 * Wraps one optional ProfileResultMessage as field 1 of a protobuf micro message, with flag-gated
 * size, write and read methods that share a cached byte count.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class ItemWrapperMessage extends MessageMicro {
    public boolean hasItem;
    public ProfileResultMessage item;
    /**
     * Stays -1 until getSerializedSize runs; getCachedSize computes it on the first call and
     * afterwards returns the stored value, even if item has changed.
     */
    public int serializedSize = -1;

    public ItemWrapperMessage() {
    }

    @Override
    public final int getCachedSize() {
        if (this.serializedSize < 0) {
            getSerializedSize();
        }
        return this.serializedSize;
    }

    @Override
    public final int getSerializedSize() {
        int i = 0;
        if (this.hasItem) {
            // Example: a 4-byte item body costs 1 tag byte (tag 10) + 1 length byte + 4 = 6 bytes.
            i = 0 + CodedOutputStreamMicro.computeMessageSize(1, this.item);
        }
        this.serializedSize = i;
        return i;
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // Each occurrence of field 1 replaces item with a newly read object rather than
                // merging into the old one.
                case 10:
                    ProfileResultMessage item = new ProfileResultMessage();
                    input.readMessage(item);
                    this.hasItem = true;
                    this.item = item;
                    break;
                default:
                    if (super.parseUnknownField(input, tag)) {
                        break;
                    } else {
                        return this;
                    }
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (this.hasItem) {
            output.writeMessage(1, this.item);
        }
    }
}
