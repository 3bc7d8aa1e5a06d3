/*
 * Converts a status message and a repeated list of profile records to and from the protobuf-micro
 * wire format. mergeFrom reads tags until the end, replacing status at each field-1 occurrence and
 * appending each field-2 record. getSerializedSize and writeTo visit the fields in the same order,
 * and the size is kept for getCachedSize.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Answer of the user profile service to a search of users by their social network ids: the
 * service's status (field 1) and the profiles found (field 2, repeated).
 */
public final class ClientInfo extends MessageMicro {
    public boolean hasStatus;
    public ProfileResultMessage status = null;
    /** The shared empty list is replaced by an ArrayList on the first add, so it is never changed. */
    public List profiles = Collections.emptyList();
    /** -1 until getSerializedSize has run. */
    public int cachedSize = -1;

    @Override
    public final int getCachedSize() {
        // Reuses the last computed size; a later field change needs another getSerializedSize to
        // be reflected.
        if (cachedSize < 0) {
            getSerializedSize();
        }
        return cachedSize;
    }

    @Override
    public final int getSerializedSize() {
        int size = 0;
        if (hasStatus) {
            // Gated by hasStatus rather than a null check, so status is sized and written only
            // once mergeFrom or a caller sets the flag.
            size += CodedOutputStreamMicro.computeMessageSize(1, status);
        }
        for (Object profile : profiles) {
            // Every element is cast to MessageRecord; anything else in the list fails here with
            // ClassCastException.
            size += CodedOutputStreamMicro.computeMessageSize(2, (MessageRecord) profile);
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
                // 10 = 1 << 3 | 2: field 1, length-delimited.
                case 10: {
                    ProfileResultMessage value = new ProfileResultMessage();
                    input.readMessage(value);
                    hasStatus = true;
                    status = value;
                    break;
                }
                // 18 = 2 << 3 | 2: field 2, one record per occurrence, kept in arrival order.
                case 18: {
                    MessageRecord profile = new MessageRecord();
                    input.readMessage(profile);
                    if (profiles.isEmpty()) {
                        profiles = new ArrayList();
                    }
                    profiles.add(profile);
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
        if (hasStatus) {
            output.writeMessage(1, status);
        }
        for (Object profile : profiles) {
            output.writeMessage(2, (MessageRecord) profile);
        }
    }
}
