/*
 * Encodes and decodes a protobuf micro message with two optional nested messages, a MessageBlob at
 * field 1 and a BodyMessage at field 2. getSerializedSize computes the byte count and caches it
 * for getCachedSize, and writeTo emits only the fields whose has-flag is set. mergeFrom fills both
 * the fields and their flags from a stream.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

// Envelope message with two fields
public final class EnvelopeMessage extends MessageMicro {
    public boolean hasHeader;
    public MessageBlob header;
    public boolean hasBody;
    public BodyMessage body;

    /**
     * -1 means not yet computed; it is not reset when fields change, so call getSerializedSize
     * again after edits.
     */
    public int serializedSize = -1;

    public EnvelopeMessage() {
        header = null;
        body = null;
    }

    @Override
    public final int getCachedSize() {
        if (serializedSize < 0) getSerializedSize();
        return serializedSize;
    }

    @Override
    public final int getSerializedSize() {
        int size = 0;
        if (hasHeader) size += CodedOutputStreamMicro.computeMessageSize(1, header);
        if (hasBody) size += CodedOutputStreamMicro.computeMessageSize(2, body);
        serializedSize = size;
        return size;
    }

    @Override
    public final MessageMicro mergeFrom(final CodedInputStreamMicro input) throws IOException {
        while (true) {
            int tag = input.readTag();
            // Tag 10 is field 1 with wire type 2 (1 × 8 + 2), tag 18 is field 2 (2 × 8 + 2), and 0
            // means end of input.
            if (tag == 0) break;
            if (tag == 10) {
                MessageBlob header = new MessageBlob(10, false);
                input.readMessage(header);
                hasHeader = true;
                this.header = header;
            } else if (tag == 18) {
                BodyMessage body = new BodyMessage();
                input.readMessage(body);
                hasBody = true;
                this.body = body;
            } else {
                // A false result from parseUnknownField ends parsing early and returns the message
                // as read so far.
                if (!super.parseUnknownField(input, tag)) return this;
            }
        }
        return this;
    }

    @Override
    public final void writeTo(final CodedOutputStreamMicro output) throws IOException {
        if (hasHeader) output.writeMessage(1, header);
        if (hasBody) output.writeMessage(2, body);
    }
}
