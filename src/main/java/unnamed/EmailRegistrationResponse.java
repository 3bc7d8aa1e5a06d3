/*
 * Reads and writes a message that holds at most one nested message, field 1, in the protobuf-micro
 * wire format. getSerializedSize computes the byte count and stores it in cachedSize, which
 * getCachedSize then reuses. writeTo and getSerializedSize go by hasPayload alone, so assigning
 * payload without setting hasPayload writes nothing.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * Micro protobuf message with one optional nested payload, field 1.
 */
public final class EmailRegistrationResponse extends MessageMicro {
    public NestedMessage payload;
    public boolean hasPayload;
    /**
     * A negative value means the size is not computed yet. Changing payload or hasPayload does not
     * reset it, so the stored size is stale until getSerializedSize runs again.
     */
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
        if (hasPayload) {
            // Size includes the field tag and length prefix.
            size = 0 + CodedOutputStreamMicro.computeMessageSize(1, payload);
        }
        this.cachedSize = size;
        return size;
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
        while (true) {
            // readTag returns 0 at the end of the input, which ends the loop.
            int tag = input.readTag();
            if (tag != 0) {
                // 10 = 1 << 3 | 2, which is field 1, length-delimited.
                if (tag == 10) {
                    // Each occurrence replaces the previous payload rather than merging into it.
                    NestedMessage newMessageContent = new NestedMessage();
                    input.readMessage(newMessageContent);
                    this.hasPayload = true;
                    this.payload = newMessageContent;
                } else if (!parseUnknownField(input, tag)) {
                    // Any other tag is skipped by parseUnknownField. A false return, as for an
                    // end-group tag, stops the parse and keeps what was read so far.
                    return this;
                }
            } else {
                return this;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (hasPayload) {
            output.writeMessage(1, this.payload);
        }
    }
}
