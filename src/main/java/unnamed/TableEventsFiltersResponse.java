/*
 * Reads and writes the filters answer in protobuf-micro form, keeping the result and the filter
 * envelopes separate. Sizing and writing both go through field 1 and then every entry of field 2,
 * and mergeFrom fills the same fields from tags 10 and 18 until it meets tag 0 or an unknown field
 * that parseUnknownField refuses.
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
 * Answer with the table events filters (GameServiceMessage part 34): the operation result, field 1,
 * and one parameter envelope per filter, field 2.
 */
public final class TableEventsFiltersResponse extends MessageMicro {
    public boolean hasResult;
    public ActionPayload result = null;
    /**
     * Starts as the shared immutable empty list; adding to it directly throws
     * UnsupportedOperationException, so a sender must assign a mutable list first.
     */
    public List<ItemListEnvelope> items = Collections.emptyList();
    // -1 until getSerializedSize has run.
    public int cachedSize = -1;

    @Override
    public final int getCachedSize() {
        // A cachedSize below zero means the size was never computed; once set, it is returned even
        // if the fields have changed since.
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
            size += CodedOutputStreamMicro.computeMessageSize(1, result);
        }
        // Example: three filters of 2, 4 and 130 bytes add 4, 6 and 133 bytes, since a length of
        // 130 needs a two-byte varint.
        for (ItemListEnvelope item : items) {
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
                case 10: {
                    ActionPayload value = new ActionPayload();
                    // A second field 1 replaces the earlier result with a fresh object.
                    input.readMessage(value);
                    result = value;
                    hasResult = true;
                    break;
                }
                case 18: {
                    ItemListEnvelope value = new ItemListEnvelope();
                    input.readMessage(value);
                    // The list starts as the shared empty list, so a mutable one replaces it first.
                    if (items.isEmpty()) {
                        items = new ArrayList<>();
                    }
                    items.add(value);
                    break;
                }
                default:
                    // Unknown fields are skipped one at a time; a false return stops the loop with
                    // what has been read so far.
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
        for (ItemListEnvelope item : items) {
            output.writeMessage(2, item);
        }
    }
}
