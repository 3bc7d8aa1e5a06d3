/*
 * A micro protobuf message with one optional nested message, field 1, marked present by hasResult;
 * it parses, sizes and writes only that field and skips all others. equals and hashCode use the
 * same flag and result, so two copies parsed from the same bytes compare equal. EMPTY is a shared
 * instance with no result.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.Objects;

/**
 * A service's answer to a request that carries only its status (field 1), such as a time zone
 * change; callers turn {@link #result} into an operation result. A player media item also keeps
 * one as its request metadata, {@link #EMPTY} when it was requested with none.
 */
public final class RequestInfo extends MessageMicro {
    /** The request metadata of a media item requested with nothing extra. */
    public static final RequestInfo EMPTY = new RequestInfo();

    /**
     * Sizing and writing check this flag, not result, so a result set without the flag is not
     * written.
     */
    public boolean hasResult;
    public ProfileResultMessage result = null;
    /** -1 until getSerializedSize has run. */
    public int cachedSize = -1;

    @Override
    public final int getCachedSize() {
        // After a field changes, call getSerializedSize again, since assigning a field does not
        // refresh the cached value.
        if (cachedSize < 0) {
            getSerializedSize();
        }
        return cachedSize;
    }

    @Override
    public final int getSerializedSize() {
        int size = 0;
        if (hasResult) {
            // computeMessageSize counts the tag, the length prefix and the nested message's bytes.
            size += CodedOutputStreamMicro.computeMessageSize(1, result);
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
            // Tag 10 is field 1 with wire type 2 (1 << 3 | 2), a length-prefixed nested message.
            if (tag == 10) {
                // A new message is read each time, so a repeated field 1 replaces the earlier one
                // instead of merging into it.
                ProfileResultMessage status = new ProfileResultMessage();
                input.readMessage(status);
                hasResult = true;
                result = status;
            } else if (!parseUnknownField(input, tag)) {
                // Unknown fields are skipped; false ends the message.
                return this;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (hasResult) {
            output.writeMessage(1, result);
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RequestInfo)) {
            return false;
        }
        RequestInfo other = (RequestInfo) obj;
        return hasResult == other.hasResult && Objects.equals(result, other.result);
    }

    @Override
    public int hashCode() {
        // 0 without a result and 31 plus the result's hash with one, so objects that equals finds
        // equal hash alike.
        return hasResult ? 31 + Objects.hashCode(result) : 0;
    }
}
