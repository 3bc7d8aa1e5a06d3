/*
 * Protobuf micro message with two optional fields: an ActionPayload submessage as field 1 and an
 * int32 count as field 2. Each field has a has-flag that decides whether it is sized and written.
 * Parsing sets the flag together with the value.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class ActionPayloadMessage extends MessageMicro {
    public int count;
    public boolean hasCount;
    public boolean hasMessage;
    public ActionPayload message;
    /**
     * A value of -1 means the size has not been computed yet. getSerializedSize updates it.
     */
    public int cachedSize = -1;

    public ActionPayloadMessage() {
    }

    @Override
    public final int getCachedSize() {
        // Computes the size on first use only. Later changes to the fields are not reflected until
        // getSerializedSize runs again.
        if (this.cachedSize < 0) {
            this.getSerializedSize();
        }

        return this.cachedSize;
    }

    @Override
    public final int getSerializedSize() {
        int size;
        if (this.hasMessage) {
            size = CodedOutputStreamMicro.computeMessageSize(1, this.message);
        } else {
            size = 0;
        }

        int totalSize = size;
        if (this.hasCount) {
            totalSize = size + CodedOutputStreamMicro.computeInt32Size(2, this.count);
        }

        this.cachedSize = totalSize;
        return totalSize;
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {

        int tag;
        while(true) {
            tag = input.readTag();
            if (tag == 0) {
                break;
            }

            // Tag 10: field 1 (message), tag 16: field 2 (int32)
            if (tag == 10) {
                ActionPayload payload = MessageReaders.readActionPayload(input);
                this.hasMessage = true;
                this.message = payload;
            } else if (tag == 16) {
                int value = input.readInt32();
                this.hasCount = true;
                this.count = value;
            } else if (!parseUnknownField(input, tag)) {
                break;
            }
        }

        return this;
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {

        // Fields are written in field-number order, the same order getSerializedSize counts them.
        if (this.hasMessage) {
            output.writeMessage(1, this.message);
        }

        if (this.hasCount) {
            output.writeInt32(2, this.count);
        }

    }
}
