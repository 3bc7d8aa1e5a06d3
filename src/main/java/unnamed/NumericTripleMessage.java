/*
 * Protobuf micro message with three optional numbers: int64 field 1, int32 field 2 and int64 field
 * 3. Each has-flag decides whether its field is sized and written. mergeFrom sets the flags as
 * fields arrive, and getSerializedSize stores its result for getCachedSize.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class NumericTripleMessage extends MessageMicro {

    public boolean hasField1;
    public long field1 = 0L;

    public boolean hasField2;
    public int field2 = 0;

    public boolean hasField3;
    public long field3 = 0L;

    /**
     * -1 means not computed yet. Any field changed after sizing leaves this stale until
     * getSerializedSize is called again.
     */
    public int cachedSize = -1;

    @Override
    public int getCachedSize() {
        if (cachedSize < 0) {
            getSerializedSize();
        }
        return cachedSize;
    }

    @Override
    public int getSerializedSize() {
        int size = 0;
        if (hasField1) {
            size += CodedOutputStreamMicro.computeInt64Size(1, field1);
        }
        if (hasField2) {
            size += CodedOutputStreamMicro.computeInt32Size(2, field2);
        }
        if (hasField3) {
            size += CodedOutputStreamMicro.computeInt64Size(3, field3);
        }
        cachedSize = size;
        return size;
    }

    @Override
    public MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
        // A tag is (field number << 3) | wire type, so 8, 16 and 24 are fields 1, 2 and 3 as
        // varints. Tag 0 marks the end of input.
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 8: {
                    // A repeated field overwrites the earlier value, so the last one read wins.
                    long value = input.readInt64();
                    hasField1 = true;
                    field1 = value;
                    break;
                }
                case 16: {
                    int value = input.readInt32();
                    hasField2 = true;
                    field2 = value;
                    break;
                }
                case 24: {
                    long value = input.readInt64();
                    hasField3 = true;
                    field3 = value;
                    break;
                }
                default: {
                    // Unrecognised tags are skipped; a false result stops parsing and keeps
                    // whatever was read so far.
                    if (!parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }
    }

    @Override
    public void writeTo(CodedOutputStreamMicro output) throws IOException {
        // Fields are written in ascending number order, matching how getSerializedSize counts
        // them.
        if (hasField1) {
            output.writeInt64(1, field1);
        }
        if (hasField2) {
            output.writeInt32(2, field2);
        }
        if (hasField3) {
            output.writeInt64(3, field3);
        }
    }
}
