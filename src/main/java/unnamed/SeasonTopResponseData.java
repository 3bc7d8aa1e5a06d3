/*
 * Stores a message as two parallel lists, fieldNumbers and fieldValues, that share indexes:
 * mergeFrom appends to both at once, and getSerializedSize and writeTo walk them together by
 * index, choosing int64 or bytes encoding by each value's class. Merging again appends rather than
 * replaces, so repeated fields keep every occurrence.
 */
package unnamed;

import com.google.protobuf.micro.ByteStringMicro;
import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;

/**
 * Answer of the career service to a tournament season top request. It has a class of its own so
 * that the answer wakes the request waiting for it; the service only hands it on to the screens
 * inside an ICareerTournamentUserSeasonTopResponse (which reads it as a CareerResponse), so the
 * message keeps every field it reads, varints and length-delimited values in their order, and
 * writes them back unchanged. Fixed-width fields are skipped.
 */
public final class SeasonTopResponseData extends MessageMicro {
    /** Field numbers of the kept fields, in wire order. */
    public final ArrayList<Integer> fieldNumbers = new ArrayList<>();
    /** The values: a Long for a varint, a ByteStringMicro for a length-delimited field. */
    public final ArrayList<Object> fieldValues = new ArrayList<>();
    /** -1 until the size is computed. */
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
        // The sum takes every value to be a Long or a ByteStringMicro; e.g. field 3 holding the
        // Long 5 counts 2 bytes, one for tag 24 and one for the varint.
        int size = 0;
        for (int i = 0; i < fieldNumbers.size(); i++) {
            int number = fieldNumbers.get(i);
            Object value = fieldValues.get(i);
            size += value instanceof Long
                    ? CodedOutputStreamMicro.computeInt64Size(number, (Long) value)
                    : CodedOutputStreamMicro.computeBytesSize(number, (ByteStringMicro) value);
        }
        cachedSize = size;
        return size;
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            // The low three bits of the tag are the wire type and the rest the field number; tag
            // 26 gives wire type 2 and field 3.
            int wireType = tag & 7;
            if (wireType == 0) {
                fieldNumbers.add(tag >>> 3);
                // A varint is read as int64 whatever its declared type, so writeTo can put the
                // same value back with writeInt64.
                fieldValues.add(input.readInt64());
            } else if (wireType == 2) {
                fieldNumbers.add(tag >>> 3);
                fieldValues.add(input.readBytes());
            } else if (!parseUnknownField(input, tag)) {
                return this;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        for (int i = 0; i < fieldNumbers.size(); i++) {
            int number = fieldNumbers.get(i);
            Object value = fieldValues.get(i);
            if (value instanceof Long) {
                output.writeInt64(number, (Long) value);
            } else {
                output.writeBytes(number, (ByteStringMicro) value);
            }
        }
    }
}
