/*
 * Micro protobuf message holding one repeated, unpacked int32 field numbered 1. mergeFrom appends
 * each value it reads, and writeTo writes every value as its own tagged int32. getSerializedSize
 * computes the byte size and stores it in cachedSize, which getCachedSize reuses.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class RepeatedIntMessage extends MessageMicro {
    /**
     * -1 marks the size as not yet computed.
     */
    public int cachedSize = -1;
    public List values = new ArrayList();

    @Override // com.google.protobuf.micro.MessageMicro
    public final int getCachedSize() {
        if (this.cachedSize < 0) {
            getSerializedSize();
        }
        return this.cachedSize;
    }

    @Override // com.google.protobuf.micro.MessageMicro
    public final int getSerializedSize() {
        int size = 0;
        Iterator it = this.values.iterator();
        while (it.hasNext()) {
            size += CodedOutputStreamMicro.computeInt32SizeNoTag(((Integer) it.next()).intValue());
        }
        // Adds one tag byte per element, because field 1 with wire type varint encodes as the
        // single byte 8. For example, values {1, 300} take 1 + 2 data bytes plus 2 tag bytes, 5 in
        // all.
        int size2 = size + this.values.size();
        this.cachedSize = size2;
        return size2;
    }

    @Override // com.google.protobuf.micro.MessageMicro
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
        while (true) {
            int tag = input.readTag();
            // A tag of 0 means the input is exhausted.
            if (tag == 0) {
                return this;
            }
            // Tag 8 is field 1, varint. Any other tag is passed to parseUnknownField, and a false
            // result stops parsing.
            if (tag != 8) {
                if (!parseUnknownField(input, tag)) {
                    return this;
                }
            } else {
                int i = input.readInt32();
                if (this.values.isEmpty()) {
                    this.values = new ArrayList();
                }
                this.values.add(Integer.valueOf(i));
            }
        }
    }

    @Override // com.google.protobuf.micro.MessageMicro
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        for (Integer num : (List<Integer>) this.values) {
            output.writeInt32(1, num.intValue());
        }
    }
}
