/*
 * Protobuf-micro message with one optional field 1 holding a NestedMessage. hasMessage gates
 * sizing and writing, and parsing sets it when the field arrives.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class OptionalPayloadMessage extends MessageMicro {

    public NestedMessage message = null;
    public boolean hasMessage;
    /**
     * Stays -1 until getSerializedSize stores a computed size, which getCachedSize then returns.
     */
    public int cachedSize = -1;

    public OptionalPayloadMessage() {

    }

    public int getCachedSize() {
        if (cachedSize < 0) {
            // getSerializedSize sets cachedSize
            getSerializedSize();
        }
        return cachedSize;
    }

    public int getSerializedSize() {
        int size = 0;
        if (hasMessage) {
            size += CodedOutputStreamMicro.computeMessageSize(1, message);
        }
        cachedSize = size;
        return size;
    }

    public void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (hasMessage) {
            output.writeMessage(1, message);
        }
    }

    public MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
        while (true) {
            int tag = input.readTag();
            // A tag of 0 marks the end of input.
            if (tag == 0) {
                return this;
            }
            // Tag 10 is field 1 as length-delimited data, (1 << 3) | 2. Any other tag goes to
            // parseUnknownField, and a false return from it ends parsing.
            if (tag == 10) {
                NestedMessage message = new NestedMessage();
                input.readMessage(message);
                hasMessage = true;
                this.message = message;
            } else if (!parseUnknownField(input, tag)) {
                return this;
            }
        }
    }

}
