/*
 * Static reader that parses one nested ActionPayload from a micro input stream into a newly
 * created instance.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;

import java.io.IOException;

/**
 * Readers for nested messages that the generated parsers share.
 */
public final class FileTypeNames {

    private FileTypeNames() {
    }

    /** Reads one length-delimited ActionPayload into a fresh message. */
    public static ActionPayload readActionPayload(CodedInputStreamMicro input) throws IOException {
        ActionPayload payload = new ActionPayload();
        // readMessage consumes the length prefix and the message bytes; the stream must sit right
        // after the field's tag.
        input.readMessage(payload);
        return payload;
    }
}
