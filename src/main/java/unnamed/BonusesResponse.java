/*
 * Holds a parsed bonus table message for the protocol-buffers micro runtime. mergeFrom reads each
 * repeated field 2 into entries, and getSerializedSize and writeTo emit the same entries back.
 * cachedSize keeps the last computed length, so getCachedSize computes it only when none has been
 * stored yet.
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
 * The action bonus table: one entry per level range, from field 2. Field 1, the request result,
 * is checked by the service before the table is handed out and is skipped here.
 */
public final class BonusesResponse extends MessageMicro {
    public List<BonusEntry> entries = Collections.emptyList();
    // -1 until getSerializedSize has run.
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
        // Must count the same fields as writeTo.
        int size = 0;
        for (BonusEntry item : entries) {
            // Each entry counts its tag, its length prefix and its body, just as writeMessage
            // writes them.
            size += CodedOutputStreamMicro.computeMessageSize(2, item);
        }
        cachedSize = size;
        return size;
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
        while (true) {
            // A tag is (field << 3) | wire type; 0 ends the input.
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // Tag 18 is (2 << 3) | 2, field 2 with the length-delimited wire type; each
                // occurrence adds one embedded BonusEntry.
                case 18: {
                    BonusEntry value = new BonusEntry();
                    input.readMessage(value);
                    // The list starts as the shared empty list, so a mutable one replaces it first.
                    if (entries.isEmpty()) {
                        entries = new ArrayList<>();
                    }
                    entries.add(value);
                    break;
                }
                default:
                    // A false result from parseUnknownField stops reading and returns what was
                    // parsed so far. Field 1 also takes this path, so its value is dropped.
                    if (!parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        for (BonusEntry item : entries) {
            output.writeMessage(2, item);
        }
    }
}
