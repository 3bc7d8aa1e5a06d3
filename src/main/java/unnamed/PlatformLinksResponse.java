/*
 * Reads and writes the platform links response. Field 1 is a single ProfileResultMessage, and
 * field 2 holds repeated PlatformAccountLink entries kept in links. The size and write passes walk
 * links in list order, so entries are written in the order they were read or added. cachedSize is
 * filled by the size pass and is not reset when fields change.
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
 * Answer of the user profile service to the request for the account's platform links: the
 * result and one entry per linked platform (platform, account id, nickname, email, flag).
 */
public final class PlatformLinksResponse extends MessageMicro {
    public boolean hasResult;
    public ProfileResultMessage result = null;
    /**
     * Starts as the shared immutable empty list, and adding to it directly throws
     * UnsupportedOperationException. Callers must replace it with their own list before adding, as
     * mergeFrom does.
     */
    public List links = Collections.EMPTY_LIST;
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
        // Set hasResult only together with a non-null result, because it is sized and written
        // without a null check.
        if (hasResult) {
            size += CodedOutputStreamMicro.computeMessageSize(1, result);
        }
        // Each entry is counted as its own length-prefixed field 2, and an empty list adds
        // nothing.
        for (PlatformAccountLink element : (List<PlatformAccountLink>) links) {
            size += CodedOutputStreamMicro.computeMessageSize(2, element);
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
                    ProfileResultMessage value = new ProfileResultMessage();
                    input.readMessage(value);
                    hasResult = true;
                    result = value;
                    break;
                }
                // Tag 18 is field 2, length-delimited; each occurrence appends one entry instead
                // of replacing the list.
                case 18: {
                    PlatformAccountLink value = new PlatformAccountLink();
                    input.readMessage(value);
                    // The shared empty list is replaced before the first add.
                    if (links.isEmpty()) {
                        links = new ArrayList();
                    }
                    links.add(value);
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
        if (hasResult) {
            output.writeMessage(1, result);
        }
        // Entries go out after the result and in list order, the same walk the size pass makes.
        for (PlatformAccountLink element : (List<PlatformAccountLink>) links) {
            output.writeMessage(2, element);
        }
    }
}
