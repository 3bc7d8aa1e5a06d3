/*
 * Protobuf micro message with two optional sub-messages, a ProfileResultMessage in field 1 and an
 * ItemPayload in field 2. mergeFrom fills them from the wire and sets the matching has flags,
 * getSerializedSize sums only the flagged fields and caches the sum, and writeTo writes those same
 * fields. A field counts as present only through its has flag, so setting status or update without
 * the flag leaves it out of both the size and the output.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * Answer of the user profile service to an update of the user's own data: the status and the
 * account data as the server stored it (premium state), which the app applies
 * to its user info.
 */
public final class UserUpdateResponse extends MessageMicro {
    public boolean hasStatus;
    public ProfileResultMessage status = null;
    public boolean hasUpdate;
    public ItemPayload update = null;
    /** -1 until getSerializedSize has run. */
    public int cachedSize = -1;

    @Override
    public final int getCachedSize() {
        // Negative means never computed; the cached value is not refreshed when fields change
        // later.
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
        if (hasUpdate) {
            size += CodedOutputStreamMicro.computeMessageSize(2, update);
        }
        cachedSize = size;
        return size;
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                // A zero tag marks the end of the input or of the current length limit.
                case 0:
                    return this;
                // Tag 10 is (1 << 3) | 2, field 1 length-delimited; a second occurrence replaces
                // the first.
                case 10: {
                    ProfileResultMessage value = new ProfileResultMessage();
                    input.readMessage(value);
                    hasStatus = true;
                    status = value;
                    break;
                }
                // Tag 18 is (2 << 3) | 2, field 2 length-delimited; it also replaces any earlier
                // value.
                case 18: {
                    ItemPayload value = new ItemPayload();
                    input.readMessage(value);
                    hasUpdate = true;
                    update = value;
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
        if (hasStatus) {
            output.writeMessage(1, status);
        }
        if (hasUpdate) {
            output.writeMessage(2, update);
        }
    }
}
