/*
 * Protobuf micro message with four optional fields: a string, a 64-bit count, a 32-bit limit and a
 * second string. Each field has a has-flag; only flagged fields are sized and written, in
 * field-number order. mergeFrom sets the value and its flag together, so a parsed field is always
 * written back.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class ProtoRecord2 extends MessageMicro {
    public boolean hasLabel;
    public String label = "";
    public boolean hasCount;
    public long count = 0;
    public boolean hasLimit;
    public int limit = 0;
    public boolean hasTag;
    public String tag = "";
    /**
     * -1 means no size has been computed yet; any real size is zero or more.
     */
    public int cachedSize = -1;

    public ProtoRecord2() {
    }

    @Override
    public final int getCachedSize() {
        // getSerializedSize fills the cache as a side effect, so the first call computes and later
        // calls reuse it.
        if (cachedSize < 0) {
            getSerializedSize();
        }
        return cachedSize;
    }

    @Override
    public final int getSerializedSize() {
        int size = 0;
        if (hasLabel) {
            size += CodedOutputStreamMicro.computeStringSize(1, label);
        }
        if (hasCount) {
            size += CodedOutputStreamMicro.computeInt64Size(2, count);
        }
        if (hasLimit) {
            size += CodedOutputStreamMicro.computeInt32Size(3, limit);
        }
        if (hasTag) {
            size += CodedOutputStreamMicro.computeStringSize(4, tag);
        }
        // The cache is refreshed on each call, so a stale value left by a field change is
        // overwritten here.
        cachedSize = size;
        return size;
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input)
            throws IOException {
        while (true) {
            // A tag packs field number and wire type as number times 8 plus type: 10 is field 1,
            // length-delimited (1*8+2), and 16 is field 2, varint (2*8+0).
            int tag = input.readTag();
            switch (tag) {
                // A zero tag marks the end of input, so parsing stops with the message as filled
                // so far.
                case 0:
                    return this;
                default: {
                    // Unknown fields are skipped through the base class; when it reports false,
                    // parsing ends early.
                    if (!parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
                case 10: {
                    String label = input.readString();
                    hasLabel = true;
                    this.label = label;
                    break;
                }
                case 16: {
                    long count = input.readInt64();
                    hasCount = true;
                    this.count = count;
                    break;
                }
                // 24 is field 3, varint (3*8+0).
                case 24: {
                    int limit = input.readInt32();
                    hasLimit = true;
                    this.limit = limit;
                    break;
                }
                // 34 is field 4, length-delimited (4*8+2).
                case 34: {
                    String tag1 = input.readString();
                    hasTag = true;
                    this.tag = tag1;
                    break;
                }
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        // Fields are written in the same order and under the same flags as getSerializedSize
        // counts them, so the cached size matches the bytes.
        if (hasLabel) {
            output.writeString(1, label);
        }
        if (hasCount) {
            output.writeInt64(2, count);
        }
        if (hasLimit) {
            output.writeInt32(3, limit);
        }
        if (hasTag) {
            output.writeString(4, tag);
        }
    }
}
