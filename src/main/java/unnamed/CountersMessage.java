/*
 * Reads and writes a three-field protobuf-micro message in which each field has a has-flag.
 * mergeFrom sets the flags, and getSerializedSize and writeTo consult them, so only set fields are
 * sized and written. getSerializedSize stores its result in cachedSize, which getCachedSize
 * reuses.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * Answer of the statistics service to a user's last awards (CertificateMessage, field 9 of
 * MultiPartMessage): the result header (field 1), the count (field 2) and the last award (field 3),
 * which LastUserAwardsLoader hands to the handlers as an IAwardInfo.
 */
public final class CountersMessage extends MessageMicro {
    public boolean hasFirst;
    public HeaderMessage first = null;
    public boolean hasNumber;
    public long number = 0L;
    public boolean hasSecond;
    public CacheEntryMessage second = null;
    /** -1 until getSerializedSize has run. */
    public int cachedSize = -1;

    @Override
    public final int getCachedSize() {
        // A message that was never sized is sized now; a change made after sizing shows only once
        // getSerializedSize runs again.
        if (cachedSize < 0) {
            getSerializedSize();
        }
        return cachedSize;
    }

    @Override
    public final int getSerializedSize() {
        // Each set field adds its tag plus its encoded value, so an empty message has size 0.
        int size = 0;
        if (hasFirst) {
            size += CodedOutputStreamMicro.computeMessageSize(1, first);
        }
        if (hasNumber) {
            size += CodedOutputStreamMicro.computeInt64Size(2, number);
        }
        if (hasSecond) {
            size += CodedOutputStreamMicro.computeMessageSize(3, second);
        }
        cachedSize = size;
        return size;
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
        while (true) {
            // readTag returns 0 at the end of the input, which ends the loop.
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // A tag is the field number shifted left by 3, OR-ed with the wire type: 10 is
                // field 1 with wire type 2, which is length-delimited.
                case 10: {
                    HeaderMessage value = new HeaderMessage();
                    input.readMessage(value);
                    hasFirst = true;
                    first = value;
                    break;
                }
                // 16 is field 2 with wire type 0, a varint; a repeated field overwrites, so the
                // last value wins.
                case 16: {
                    number = input.readInt64();
                    hasNumber = true;
                    break;
                }
                // 26 is field 3, length-delimited; because the flag is set only after the nested
                // read returns, a read that throws leaves both field and flag as they were.
                case 26: {
                    CacheEntryMessage value = new CacheEntryMessage();
                    input.readMessage(value);
                    hasSecond = true;
                    second = value;
                    break;
                }
                default:
                    // Unknown fields are skipped; false ends the message.
                    if (!parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        // Field order matches getSerializedSize.
        if (hasFirst) {
            output.writeMessage(1, first);
        }
        if (hasNumber) {
            output.writeInt64(2, number);
        }
        if (hasSecond) {
            output.writeMessage(3, second);
        }
    }
}
