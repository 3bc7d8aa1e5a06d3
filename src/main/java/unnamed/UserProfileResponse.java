/*
 * Carries two optional nested messages, status as field 1 and profile as field 2, in the protocol
 * buffer wire format. getSerializedSize and writeTo walk the same has-flags in the same order.
 * mergeFrom sets each flag together with its field, so a parsed message writes back the parts it
 * read. getCachedSize reuses the size from the last getSerializedSize call and computes it only
 * when none exists yet.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * Answer of the user profile service to a profile request: the status and the profile record.
 */
public final class UserProfileResponse extends MessageMicro {
    /**
     * The flag, not a non-null status, decides whether field 1 is counted and written.
     */
    public boolean hasStatus;
    public ProfileResultMessage status = null;
    public boolean hasProfile;
    public MessageRecord profile = null;
    /** -1 until getSerializedSize has run. */
    public int cachedSize = -1;

    @Override
    public final int getCachedSize() {
        // The size is not recomputed when fields change, so call getSerializedSize again after an
        // edit before relying on this value.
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
        if (hasProfile) {
            size += CodedOutputStreamMicro.computeMessageSize(2, profile);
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
                // Tag 10 is field 1 with wire type 2 (1 * 8 + 2), a length-delimited nested
                // message; 18 below is field 2 the same way.
                case 10: {
                    // A fresh object is read each time, so a repeated field 1 replaces the earlier
                    // status instead of merging into it.
                    ProfileResultMessage value = new ProfileResultMessage();
                    input.readMessage(value);
                    hasStatus = true;
                    status = value;
                    break;
                }
                case 18: {
                    MessageRecord value = new MessageRecord();
                    input.readMessage(value);
                    hasProfile = true;
                    profile = value;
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
        if (hasProfile) {
            output.writeMessage(2, profile);
        }
    }
}
