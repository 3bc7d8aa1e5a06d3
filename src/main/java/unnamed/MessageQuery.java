/*
 * Protocol message with one optional string and a repeated nested message. Parsing appends each
 * nested entry in arrival order. Writing emits the name first, then the entries in list order,
 * matching the size getSerializedSize computes.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * One group of the texts the server keeps for the client (an entry of GameMessages): the group's
 * name (field 1, e.g. "common") and its messages (field 2, repeated SituationMessage).
 */
public final class MessageQuery extends MessageMicro {
    public boolean hasName;
    public String name = "";
    /** The shared empty list until the first message is read. */
    public List messages = Collections.emptyList();

    /** -1 until getSerializedSize has run. */
    public int cachedSize = -1;

    @Override
    public final int getCachedSize() {
        if (cachedSize < 0) {
            getSerializedSize();
        }
        return cachedSize;
    }

    @Override
    public final int getSerializedSize() {
        int size = 0;
        if (hasName) {
            size += CodedOutputStreamMicro.computeStringSize(1, name);
        }
        // Each entry adds its tag, length prefix and body; an empty list adds nothing.
        for (Object message : messages) {
            size += CodedOutputStreamMicro.computeMessageSize(2, (MessageMicro) message);
        }
        cachedSize = size;
        return size;
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // Tag 10 is field 1, length-delimited; a later occurrence overwrites the name.
                case 10:
                    name = input.readString();
                    hasName = true;
                    break;
                // Tag 18 is field 2 (2 << 3 | 2), read into a fresh SituationMessage.
                case 18: {
                    SituationMessage value = new SituationMessage();
                    input.readMessage(value);
                    // The shared empty list cannot be added to, so a new ArrayList takes its place
                    // before the first entry.
                    if (messages.isEmpty()) {
                        messages = new ArrayList();
                    }
                    messages.add(value);
                    break;
                }
                default:
                    // Unknown tags are skipped; a false return stops parsing and keeps what was
                    // read.
                    if (!parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (hasName) {
            output.writeString(1, name);
        }
        for (Object message : messages) {
            output.writeMessage(2, (MessageMicro) message);
        }
    }
}
