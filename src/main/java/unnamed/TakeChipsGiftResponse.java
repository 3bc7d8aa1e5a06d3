/*
 * Encodes and decodes the optional fields of a protobuf-micro response: a nested status message,
 * an int32 count and a nested MetricsRecord. mergeFrom reads tags until 0 and sets each has-flag
 * together with its value. getSerializedSize and writeTo walk the fields in the same order, 1 to
 * 3, so the cached size matches the bytes written.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * Answer to TakeChipsGift: the result (field 1), the chips taken (field 2) and the gift info that
 * follows the take (field 3). Only the has-flags decide what is sized and written.
 */
public final class TakeChipsGiftResponse extends MessageMicro {
    public boolean hasStatus;
    /** An AuthResultCode result with its message (OneofMessage variant 1). */
    public OneofMessage status;
    public boolean hasChips;
    public int chips = 0;
    public boolean hasGiftInfo;
    public MetricsRecord giftInfo;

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
        // hasStatus must be set only together with a non-null status, because the size of the
        // nested message is taken from the object itself.
        if (hasStatus) {
            size += CodedOutputStreamMicro.computeMessageSize(1, status);
        }
        if (hasChips) {
            size += CodedOutputStreamMicro.computeInt32Size(2, chips);
        }
        if (hasGiftInfo) {
            size += CodedOutputStreamMicro.computeMessageSize(3, giftInfo);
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
                // Tag 10 is field 1, length-delimited: (1 << 3) | 2.
                case 10: {
                    // A fresh object is read each time, so a repeated field 1 replaces the earlier
                    // status instead of merging into it.
                    OneofMessage value = new OneofMessage(1, false);
                    input.readMessage(value);
                    hasStatus = true;
                    status = value;
                    break;
                }
                // Tag 16 is field 2 as a varint: (2 << 3) | 0. A negative int32 is written as ten
                // bytes.
                case 16:
                    chips = input.readInt32();
                    hasChips = true;
                    break;
                // Tag 26 is field 3, length-delimited: (3 << 3) | 2. As with the status, a later
                // occurrence replaces the earlier one.
                case 26: {
                    MetricsRecord value = new MetricsRecord();
                    input.readMessage(value);
                    hasGiftInfo = true;
                    giftInfo = value;
                    break;
                }
                default:
                    // Unknown fields are skipped; a false return ends parsing with what has been
                    // read so far.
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
        if (hasChips) {
            output.writeInt32(2, chips);
        }
        if (hasGiftInfo) {
            output.writeMessage(3, giftInfo);
        }
    }
}
