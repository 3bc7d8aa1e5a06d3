/*
 * Holds a repeated string field of names and converts it to and from the protobuf-micro wire
 * format. mergeFrom appends each field-1 string through addSystem. getSerializedSize sums one
 * tagged string per name and caches the total for getCachedSize, and writeTo emits the names in
 * list order.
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
 * Payment service answer naming the payment systems (providers such as "googleplay") this client
 * may use, in the server's order. Field 1 is repeated, one name per occurrence.
 */
public final class PaymentSystemsResponse extends MessageMicro {
    // Starts as the shared empty list; the first name read or added replaces it with an own list.
    public List<String> systems = Collections.emptyList();
    /**
     * -1 until getSerializedSize has run.
     */
    public int cachedSize = -1;

    /**
     * Rejects null with NullPointerException before touching the list. An empty list is swapped
     * for a new ArrayList before adding, because the initial shared empty list rejects add; the
     * swap also replaces any other empty list assigned to systems.
     */
    public final PaymentSystemsResponse addSystem(String name) {
        if (name == null) {
            throw new NullPointerException();
        }
        if (this.systems.isEmpty()) {
            this.systems = new ArrayList<>();
        }
        this.systems.add(name);
        return this;
    }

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
        for (String name : this.systems) {
            // Each name costs one tag byte, a varint of its UTF-8 byte length and the bytes
            // themselves, so "ab" costs 1 + 1 + 2 = 4. Duplicates are counted and written each
            // time.
            size += CodedOutputStreamMicro.computeStringSize(1, name);
        }
        this.cachedSize = size;
        return size;
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
        // Tag 10 is field 1, length-delimited; tag 0 ends the input.
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    // Occurrences append in wire order, so merging into a filled message adds to
                    // the names it already holds.
                    addSystem(input.readString());
                    break;
                default:
                    // An unknown field that cannot be skipped ends parsing with what was read.
                    if (!parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        for (String name : this.systems) {
            output.writeString(1, name);
        }
    }
}
