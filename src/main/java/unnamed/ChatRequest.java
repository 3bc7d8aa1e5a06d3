/*
 * A protobuf micro message with one optional embedded ContactListMessage as field 1.
 * getSerializedSize computes and caches the byte length and getCachedSize reuses it. mergeFrom
 * reads tags until tag 0, and writeTo writes the field only when its flag is set.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * Request of the messaging service about a chat room (join, leave, ...): the room command.
 */
public final class ChatRequest extends MessageMicro {
    public boolean hasContactListMessage;
    /**
     * Null until it is set or parsed. hasContactListMessage may be true only while this is
     * non-null, because sizing and writing then use it.
     */
    public ContactListMessage contactListMessage = null;
    /**
     * -1 until getSerializedSize has run.
     */
    public int cachedSize = -1;

    @Override
    public final int getCachedSize() {
        // The cache is not reset when a field changes, so after an edit call getSerializedSize
        // before relying on getCachedSize.
        if (this.cachedSize < 0) {
            getSerializedSize();
        }
        return this.cachedSize;
    }

    @Override
    public final int getSerializedSize() {
        int size = 0;
        if (this.hasContactListMessage) {
            // This counts the tag, the length prefix and the nested message's own size.
            size += CodedOutputStreamMicro.computeMessageSize(1, this.contactListMessage);
        }
        this.cachedSize = size;
        return size;
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
        // A tag is (field number << 3) | wire type; tag 0 ends the input.
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // 10 is field 1 with wire type 2, length-delimited: (1 << 3) | 2.
                case 10: {
                    // Each occurrence of field 1 parses into a fresh object and replaces the
                    // earlier one instead of merging into it.
                    ContactListMessage value = new ContactListMessage();
                    input.readMessage(value);
                    this.hasContactListMessage = true;
                    this.contactListMessage = value;
                    break;
                }
                default:
                    // An unknown field that cannot be skipped ends parsing with what was read.
                    if (!parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        // Same order as getSerializedSize, so the size matches the bytes.
        if (this.hasContactListMessage) {
            output.writeMessage(1, this.contactListMessage);
        }
    }
}
