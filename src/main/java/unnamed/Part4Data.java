/*
 * Carries an optional nested result (field 1) and a table id (field 2) for both record kinds. kind
 * is stored but not read by any of the encoding methods, so both kinds encode identically. Size,
 * parse and write all go in field order, and getCachedSize fills cachedSize lazily through
 * getSerializedSize.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * A game-service record part of the game record (parts 4 and 60): the outcome of an operation
 * on a table. Field 1 the result, field 2 the table id.
 */
public final class Part4Data extends MessageMicro {
    /** Which message of the record this is; both share the layout. */
    public final int kind;
    public boolean hasResult;
    public ActionPayload result = null;
    public boolean hasTableId;
    public long tableId = 0L;
    /** -1 until the size is computed. */
    public int cachedSize = -1;

    public Part4Data(int kind) {
        this.kind = kind;
    }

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
        if (hasResult) {
            size += CodedOutputStreamMicro.computeMessageSize(1, result);
        }
        if (hasTableId) {
            // The id is a signed varint; a negative id takes the full 10 bytes plus the tag byte,
            // 11 in all.
            size += CodedOutputStreamMicro.computeInt64Size(2, tableId);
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
                // A second field 1 on the wire replaces the result rather than merging into it.
                case 10: {
                    ActionPayload value = new ActionPayload();
                    input.readMessage(value);
                    hasResult = true;
                    result = value;
                    break;
                }
                // Tag 16 is field 2 as a varint (2 << 3 | 0).
                case 16:
                    tableId = input.readInt64();
                    hasTableId = true;
                    break;
                default:
                    // Fields this client does not know are skipped.
                    if (!parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        // Write order matches the counting order in getSerializedSize, so the cached size fits the
        // bytes.
        if (hasResult) {
            output.writeMessage(1, result);
        }
        if (hasTableId) {
            output.writeInt64(2, tableId);
        }
    }
}
