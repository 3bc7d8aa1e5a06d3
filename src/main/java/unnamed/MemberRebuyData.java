/*
 * Parses a protobuf message into parallel lists of field numbers and values, noting fields 1 and 2
 * as booleans along the way, and serializes it back from those lists alone. Sizes are computed
 * from the same lists, so getSerializedSize and writeTo agree, and every getSerializedSize call
 * refreshes the cached size.
 */
package unnamed;

import com.google.protobuf.micro.ByteStringMicro;
import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Rebuy and add-on state of a tournament member. The client only stores it in the tournament data
 * and passes it between processes (IMemberRebuyInfo) without reading its fields, so it keeps every
 * varint and length-delimited field as it was read and writes them back unchanged; other wire
 * types are skipped.
 */
public final class MemberRebuyData extends MessageMicro {
    /** Field numbers in wire order, each with its value: a Long (varint) or a ByteStringMicro. */
    public final List<Integer> fieldNumbers = new ArrayList<>();
    /**
     * fieldValues runs in step with fieldNumbers: index i of one list belongs to index i of the
     * other.
     */
    public final List<Object> fieldValues = new ArrayList<>();
    /** Whether the member may still buy a rebuy (field 1) and an add-on (field 2). */
    public boolean rebuyAllowed;
    /**
     * These booleans are set only while parsing; changing them does not alter what writeTo emits.
     */
    public boolean addonAllowed;
    /** -1 until getSerializedSize has run. */
    public int cachedSize = -1;

    @Override
    public int getCachedSize() {
        // A negative cache means no size has been computed yet, so it is computed on first use.
        if (cachedSize < 0) {
            getSerializedSize();
        }
        return cachedSize;
    }

    @Override
    public int getSerializedSize() {
        int size = 0;
        for (int i = 0; i < fieldNumbers.size(); i++) {
            Object value = fieldValues.get(i);
            // Each entry is sized by its stored type; for example, field 1 holding 1L takes one
            // tag byte plus one value byte, 2 bytes in all.
            size += value instanceof Long
                    ? CodedOutputStreamMicro.computeInt64Size(fieldNumbers.get(i), (Long) value)
                    : CodedOutputStreamMicro.computeBytesSize(fieldNumbers.get(i), (ByteStringMicro) value);
        }
        cachedSize = size;
        return size;
    }

    @Override
    public MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
        while (true) {
            int tag = input.readTag();
            // Tag 0 marks the end of input.
            if (tag == 0) {
                return this;
            }
            // The low three bits of a tag are the wire type and the rest is the field number; for
            // example, tag 8 is field 1 as a varint and tag 18 is field 2 as length-delimited.
            int wireType = tag & 7;
            if (wireType == 0) {
                fieldNumbers.add(tag >>> 3);
                long value = input.readInt64();
                fieldValues.add(value);
                if (tag >>> 3 == 1) {
                    // Any nonzero value reads as true. If field 1 or 2 repeats, the flag keeps the
                    // last value while every copy stays in the lists.
                    rebuyAllowed = value != 0;
                } else if (tag >>> 3 == 2) {
                    addonAllowed = value != 0;
                }
            } else if (wireType == 2) {
                fieldNumbers.add(tag >>> 3);
                fieldValues.add(input.readBytes());
            } else if (!parseUnknownField(input, tag)) {
                return this;
            }
        }
    }

    @Override
    public void writeTo(CodedOutputStreamMicro output) throws IOException {
        // A message that was never parsed writes nothing, since both lists start empty.
        for (int i = 0; i < fieldNumbers.size(); i++) {
            Object value = fieldValues.get(i);
            if (value instanceof Long) {
                output.writeInt64(fieldNumbers.get(i), (Long) value);
            } else {
                output.writeBytes(fieldNumbers.get(i), (ByteStringMicro) value);
            }
        }
    }
}
