/*
 * Holds at most one nested status message in field 1 and reads or writes it with protobuf-micro.
 * hasStatus, not a null check, decides whether the field is sized and written, so statusInfo must
 * be set whenever hasStatus is true. getSerializedSize stores the size in cachedSize, where an
 * enclosing writer reads it for the length prefix.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * The status header of an answer of the messaging server: the error it reports, if any.
 */
public final class StatusReply extends MessageMicro {
    public boolean hasStatus;
    public OneofMessage statusInfo; // 1
    /** -1 until getSerializedSize has run. */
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
        // computeMessageSize adds the tag and length prefix to the nested message's own size.
        if (this.hasStatus) {
            size += CodedOutputStreamMicro.computeMessageSize(1, this.statusInfo);
        }
        this.cachedSize = size;
        return size;
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // Tag 10 is field 1 with the length-delimited wire type.
                case 10: {
                    // Each field 1 entry is parsed into a new OneofMessage built with 4 and true,
                    // so a repeated field 1 replaces the earlier one rather than merging into it.
                    OneofMessage value = new OneofMessage(4, true);
                    input.readMessage(value);
                    this.statusInfo = value;
                    this.hasStatus = true;
                    break;
                }
                default:
                    // Unknown fields are skipped; when parseUnknownField returns false, parsing
                    // ends.
                    if (!parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (this.hasStatus) {
            output.writeMessage(1, this.statusInfo);
        }
    }
}
