/*
 * Encodes a protobuf micro message with an optional string at field 1 and a repeated, unpacked
 * int32 list at field 2, where every value is written with its own tag. Reading appends the values
 * in input order, and the size computation mirrors exactly what writeTo emits.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class StringListMessage2 extends MessageMicro {
    public boolean hasName;
    public String name;
    /**
     * Starts as an immutable empty list; mergeFrom swaps in an ArrayList before the first add, so
     * callers who add values themselves must assign a mutable list first.
     */
    public List values; // Integers
    public int serializedSize;

    public StringListMessage2() {
        this.name = "";
        this.values = Collections.emptyList();
        this.serializedSize = -1;
    }

    @Override
    public final int getCachedSize() {
        if (this.serializedSize < 0) {
            getSerializedSize();
        }
        return this.serializedSize;
    }

    @Override
    public final int getSerializedSize() {
        int i = 0;
        if (this.hasName) {
            i = 0 + CodedOutputStreamMicro.computeStringSize(1, this.name);
        }
        int valuesSize = 0;
        Iterator it = this.values.iterator();
        while (it.hasNext()) {
            Integer value = (Integer) it.next();
            valuesSize += CodedOutputStreamMicro.computeInt32SizeNoTag(value.intValue());
        }
        // Each value costs its varint bytes plus one tag byte, since tag 16 fits in one byte.
        // Example: the values 1 and 300 take 1 + 2 varint bytes plus 2 tag bytes, 5 in all, and
        // any negative value takes 10 varint bytes.
        int size = i + valuesSize + (this.values.size() * 1);
        this.serializedSize = size;
        return size;
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                break;
            } else if (tag == 10) {
                String value = input.readString();
                this.hasName = true;
                this.name = value;
            } else if (tag == 16) {
                int value = input.readInt32();
                if (this.values.isEmpty()) {
                    this.values = new ArrayList();
                }
                this.values.add(Integer.valueOf(value));
            } else {
                if (!super.parseUnknownField(input, tag)) {
                    break;
                }
            }
        }
        return this;
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (this.hasName) {
            output.writeString(1, this.name);
        }
        Iterator it = this.values.iterator();
        while (it.hasNext()) {
            Integer value = (Integer) it.next();
            output.writeInt32(2, value.intValue());
        }
    }
}
