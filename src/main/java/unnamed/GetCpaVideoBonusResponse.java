package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * Answer to a CPA video bonus request (LargeEnvelopeMessage field 21): the result (field 1), the
 * bonuses still available for the placement (field 2) and the time until the next one (field 3).
 * Only the has-flags decide what is sized and written.
 */
public final class GetCpaVideoBonusResponse extends MessageMicro {
    public boolean hasStatus;
    /** An AuthResultCode result with its message (OneofMessage variant 1). */
    public OneofMessage status;
    public boolean hasCount;
    public int count = 0;
    public boolean hasTime;
    public long time = 0L;

    /** -1 until getSerializedSize has run. */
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
        if (hasStatus) {
            size += CodedOutputStreamMicro.computeMessageSize(1, status);
        }
        if (hasCount) {
            size += CodedOutputStreamMicro.computeInt32Size(2, count);
        }
        if (hasTime) {
            size += CodedOutputStreamMicro.computeInt64Size(3, time);
        }
        cachedSize = size;
        return size;
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10: {
                    OneofMessage value = new OneofMessage(1, false);
                    input.readMessage(value);
                    hasStatus = true;
                    status = value;
                    break;
                }
                case 16:
                    count = input.readInt32();
                    hasCount = true;
                    break;
                case 24:
                    time = input.readInt64();
                    hasTime = true;
                    break;
                default:
                    if (!parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (hasStatus) {
            output.writeMessage(1, status);
        }
        if (hasCount) {
            output.writeInt32(2, count);
        }
        if (hasTime) {
            output.writeInt64(3, time);
        }
    }
}
