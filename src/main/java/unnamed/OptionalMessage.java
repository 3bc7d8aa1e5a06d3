/*
 * Protobuf-micro message with one optional field 1 that holds a nested ProfileResultMessage.
 * hasMessage decides whether that field is counted in the size, written out, and reported as
 * present after parsing.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class OptionalMessage extends MessageMicro {

    public ProfileResultMessage message = null;

    public boolean hasMessage;

    /**
     * -1 means the size has not been computed yet. Every getSerializedSize call overwrites it, and
     * getCachedSize reuses it after that.
     */
    public int cachedSize = -1;

    public OptionalMessage() {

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
            // A tag of 0 means the input is exhausted, so parsing ends with the fields read so
            // far.
            if (tag == 0) {
                return this;
            }
            switch (tag) {
                default: {
                    // A false return from parseUnknownField also stops parsing and returns this
                    // message as it stands.
                    if (!parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
                // 10 is field 1 with wire type 2 (length-delimited): (1 << 3) | 2 = 10. A repeated
                // field 1 replaces the earlier nested message.
                case 10: {
                    ProfileResultMessage messageObject = new ProfileResultMessage();
                    input.readMessage(messageObject);
                    hasMessage = true;
                    message = messageObject;
                    break;
                }
            }
        }
    }

}
