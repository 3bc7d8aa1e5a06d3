/*
 * Holds two optional int32 fields as a protobuf micro message, and each has-flag decides whether
 * its field is sized and written, or records that it was seen while parsing. getSerializedSize
 * computes the size and stores it in cachedSize; getCachedSize reuses that value and computes it
 * first while it is still -1. The mode given to the constructor picks a branch in each method, but
 * every branch does the same work.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class IntPairMessage extends MessageMicro {

    public final int mode;

    public IntPairMessage(int mode) {
        this.mode = mode;
    }

    public int first = 0;
    public boolean hasFirst;
    public int second = 0;
    public boolean hasSecond;
    /**
     * -1 means not yet computed; setting fields does not reset it, so call getSerializedSize again
     * after edits before relying on getCachedSize.
     */
    public int cachedSize = -1;

    @Override
    public final int getCachedSize() {

        switch (mode){
            case 0:
                if (cachedSize < 0) getSerializedSize();
                return cachedSize;
            case 1:
                if (cachedSize < 0) getSerializedSize();
                return cachedSize;
            default:
                if (cachedSize < 0) getSerializedSize();
                return cachedSize;
        }

    }

    @Override
    public final int getSerializedSize() {
        int size = 0;

        switch (mode){
            case 0:
                if (hasFirst) {
                    // Field 1 as int32 takes one tag byte plus the varint: first = 300 gives 1 + 2
                    // = 3 bytes, and a negative value gives 1 + 10 = 11 bytes because int32
                    // negatives are sign-extended to 64 bits.
                    size += CodedOutputStreamMicro.computeInt32Size(1, first);
                }

                if (hasSecond) {
                    size += CodedOutputStreamMicro.computeInt32Size(2, second);
                }
                // A message with neither flag set sizes to 0.
                cachedSize = size;
                return size;
            case 1:
                size = 0;
                if (hasFirst) {
                    size += CodedOutputStreamMicro.computeInt32Size(1, first);
                }

                if (hasSecond) {
                    size += CodedOutputStreamMicro.computeInt32Size(2, second);
                }
                cachedSize = size;
                return size;
            default:
                size = 0;
                if (hasFirst) {
                    size += CodedOutputStreamMicro.computeInt32Size(1, first);
                }

                if (hasSecond) {
                    size += CodedOutputStreamMicro.computeInt32Size(2, second);
                }
                cachedSize = size;
                return size;
        }
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {

        switch (mode){
            case 0:
                while (true) {
                // readTag returns 0 at the end of input, which ends the loop.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default:
                        // Unknown tags are skipped by parseUnknownField; a false return, as for an
                        // end-group tag, stops parsing and keeps what was read so far.
                        if (!parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    // Tag 8 is field 1 with varint wire type, (1 << 3) | 0; tag 16 is field 2, (2
                    // << 3) | 0.
                    case 8:
                        first = input.readInt32();
                        // A value read from the wire sets its has-flag, so it is written back out
                        // even when it equals 0.
                        hasFirst = true;
                        break;
                    case 16:
                        second = input.readInt32();
                        hasSecond = true;
                        break;
                }
            }

            case 1:
                while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default:
                        if (!parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    case 8:
                        first = input.readInt32();
                        hasFirst = true;
                        break;
                    case 16:
                        second = input.readInt32();
                        hasSecond = true;
                        break;
                }
            }

            default:
                while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default:
                        if (!parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    case 8:
                        first = input.readInt32();
                        hasFirst = true;
                        break;
                    case 16:
                        second = input.readInt32();
                        hasSecond = true;
                        break;
                }
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {

        switch (mode){
            case 0:
                if (hasFirst) {
                    // Fields are written only when flagged and in field-number order, matching
                    // what getSerializedSize counts.
                    output.writeInt32(1, first);
                }
                if (hasSecond) {
                    output.writeInt32(2, second);
                }
                break;
            case 1:
                if (hasFirst) {
                    output.writeInt32(1, first);
                }
                if (hasSecond) {
                    output.writeInt32(2, second);
                }
                break;
            default:
                if (hasFirst) {
                    output.writeInt32(1, first);
                }
                if (hasSecond) {
                    output.writeInt32(2, second);
                }
                break;
        }

    }

}
