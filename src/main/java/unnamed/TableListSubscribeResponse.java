/*
 * Carries one optional nested ActionPayload. getSerializedSize counts it only when hasResult is
 * set and caches the total, writeTo emits the same field, and mergeFrom reads tags until the end
 * and keeps the last result it saw.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * Answer to a table-list subscription (GameServiceMessage part 10): the operation result, field 1.
 * The tables themselves then arrive one by one as table-list events.
 */
public final class TableListSubscribeResponse extends MessageMicro {
    public boolean hasResult;
    /**
     * Null until set. writeTo and getSerializedSize check only hasResult, so the flag and this
     * value must be set together.
     */
    public ActionPayload result = null;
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
        if (hasResult) {
            // Counts the tag, the length prefix and the nested message's own size.
            size += CodedOutputStreamMicro.computeMessageSize(1, result);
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
                // Tag 10 is field 1 with wire type 2, a length-delimited nested message.
                case 10: {
                    // A new payload is made for each occurrence, so a repeated field 1 replaces
                    // the earlier result instead of merging into it.
                    ActionPayload value = new ActionPayload();
                    input.readMessage(value);
                    result = value;
                    hasResult = true;
                    break;
                }
                default:
                    // Unknown tags are skipped; if parseUnknownField returns false, parsing ends
                    // with what was read so far.
                    if (!parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (hasResult) {
            output.writeMessage(1, result);
        }
    }
}
