/*
 * Pairs an optional nested outcome, read into an ActionPayload under field 1, with a table id
 * under field 2. Both kinds share this encoding, since kind is not read by any of the encoding
 * methods. getSerializedSize computes and caches the size that writeTo then produces, and
 * mergeFrom fills fields and has-flags until the input ends.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * A table event of the game record (parts 7 and 22): field 1 the outcome, which for a move
 * error is the error code and text, field 2 the table id.
 */
public final class Part7Data extends MessageMicro {
    /** Which message of the record this is; both share the layout. */
    public final int kind;
    /**
     * Marks only that field 1 was present, whatever the payload inside reports.
     */
    public boolean hasError;
    public ActionPayload error = null;
    public boolean hasTableId;
    public long tableId = 0L;
    /** -1 until the size is computed. */
    public int cachedSize = -1;

    public Part7Data(int kind) {
        this.kind = kind;
    }

    @Override
    public final int getCachedSize() {
        // Negative means not yet computed; later field changes are not reflected until
        // getSerializedSize runs again.
        if (cachedSize < 0) {
            getSerializedSize();
        }
        return cachedSize;
    }

    @Override
    public final int getSerializedSize() {
        int size = 0;
        if (hasError) {
            size += CodedOutputStreamMicro.computeMessageSize(1, error);
        }
        if (hasTableId) {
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
                // Tag 10 is field 1 with wire type 2; the length prefix bounds the nested
                // ActionPayload.
                case 10: {
                    ActionPayload value = new ActionPayload();
                    input.readMessage(value);
                    hasError = true;
                    error = value;
                    break;
                }
                // Tag 16 is field 2 as a varint; for example id 300 is read from the bytes 0xAC
                // 0x02.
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
        // Only has-flags decide what is written, so an id of 0 is still sent when hasTableId is
        // set.
        if (hasError) {
            output.writeMessage(1, error);
        }
        if (hasTableId) {
            output.writeInt64(2, tableId);
        }
    }
}
