/*
 * Protobuf-micro message with an optional int64 timestamp (field 1) and an optional nested payload
 * (field 2), each guarded by a has-flag. writeTo and getSerializedSize include only flagged
 * fields, and mergeFrom sets a flag whenever it reads the matching field.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class TimedRequest extends MessageMicro {
    public long timestamp = 0L;

    public ProtoMessage payload = null;

    /**
     * Minus one until a size has been computed; getCachedSize then computes it on demand.
     */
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
        int size = 0;
        // Only flagged fields count, so a timestamp of 0 with its flag set still adds 2 bytes: one
        // tag byte and one varint byte.
        if (hasTimestamp) {
            size += CodedOutputStreamMicro.computeInt64Size(1, timestamp);
        }
        if (hasPayload) {
            size += CodedOutputStreamMicro.computeMessageSize(2, payload);
        }
        cachedSize = size;
        return size;
    }

    /**
     * Assigning timestamp alone does not get it written; this flag must also be set.
     */
    public boolean hasTimestamp;

    public boolean hasPayload;

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro in) throws IOException {
        while (true) {
            int tag = in.readTag();
            // Tag 8 is field 1 as a varint ((1 << 3) | 0) and 18 is field 2 length-delimited ((2
            // << 3) | 2); 0 ends the input.
            switch (tag) {
                case 0:
                    return this;
                case 8: {
                    long value = in.readInt64();
                    hasTimestamp = true;
                    timestamp = value;
                    break;
                }
                case 18: {
                    // Each field 2 occurrence builds a new payload object, replacing any earlier
                    // one.
                    ProtoMessage value = new ProtoMessage(1);
                    in.readMessage(value);
                    hasPayload = true;
                    payload = value;
                    break;
                }
                default: {
                    // Unrecognized tags go to parseUnknownField; a false result stops parsing and
                    // returns what has been read.
                    if (!parseUnknownField(in, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro out) throws IOException {
        if (hasTimestamp) {
            out.writeInt64(1, timestamp);
        }
        if (hasPayload) {
            out.writeMessage(2, payload);
        }
    }
}
