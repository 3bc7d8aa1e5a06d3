/*
 * A micro protobuf message with two optional submessages. mergeFrom reads tags until 0 and builds
 * a fresh submessage for each occurrence. getSerializedSize sums the sizes of the flagged fields
 * and caches the total for getCachedSize. writeTo emits the same flagged fields in field order.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * Answer to consuming the everyday bonus: the result (field 1) and the everyday bonus info after
 * the bonus was taken (field 2). Only the has-flags decide what is sized and written.
 */
public final class ConsumeEverydayBonusResponse extends MessageMicro {
    public boolean hasStatus;
    /** An AuthResultCode result with its message (OneofMessage variant 1). */
    public OneofMessage status;
    public boolean hasBonusInfo;
    public CounterMessage bonusInfo;

    /** -1 until getSerializedSize has run. */
    public int cachedSize = -1;

    @Override
    public final int getCachedSize() {
        // A cache still at -1 triggers one sizing pass. Field changes made after that are not seen
        // until getSerializedSize runs again.
        if (cachedSize < 0) {
            getSerializedSize();
        }
        return cachedSize;
    }

    @Override
    public final int getSerializedSize() {
        int size = 0;
        if (hasStatus) {
            // computeMessageSize counts the tag, the length prefix and the submessage's own size.
            size += CodedOutputStreamMicro.computeMessageSize(1, status);
        }
        if (hasBonusInfo) {
            size += CodedOutputStreamMicro.computeMessageSize(2, bonusInfo);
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
                // Tag 10 is field 1 with the length-delimited wire type: (1 << 3) | 2. Tag 18 is
                // field 2: (2 << 3) | 2.
                case 10: {
                    OneofMessage value = new OneofMessage(1, false);
                    input.readMessage(value);
                    hasStatus = true;
                    // A repeated field 1 replaces the earlier status rather than merging into it.
                    // Field 2 behaves the same way.
                    status = value;
                    break;
                }
                case 18: {
                    CounterMessage value = new CounterMessage();
                    input.readMessage(value);
                    hasBonusInfo = true;
                    bonusInfo = value;
                    break;
                }
                default:
                    // If an unknown field cannot be skipped, parsing ends and keeps what was
                    // already read.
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
        if (hasBonusInfo) {
            output.writeMessage(2, bonusInfo);
        }
    }
}
