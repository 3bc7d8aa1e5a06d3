/*
 * Picks the encoding from the payload's runtime class. A micro message is serialised to a byte
 * array first, a lite message streams itself, and anything else fails with IOException.
 */
package unnamed;

import com.google.protobuf.MessageLite;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Writes a payload message to a stream in its protobuf wire form, for the event transport that
 * sends it (MessagesResponseMapper.apply). Both protobuf runtimes of the app are understood.
 */
public final class PayloadSerializer {

    public void serialize(Object payload, OutputStream out) throws IOException {
        if (payload instanceof MessageMicro) {
            // The whole encoding is built in memory before any byte reaches the stream.
            out.write(((MessageMicro) payload).toByteArray());
        } else if (payload instanceof MessageLite) {
            ((MessageLite) payload).writeTo(out);
        } else {
            throw new IOException("No wire form for " + payload.getClass().getName());
        }
    }
}
