/*
 * Protobuf-micro message with a single optional nested field. mergeFrom reads field 1 into a new
 * result and sets hasResult. getSerializedSize and writeTo emit that field only while hasResult is
 * true, and getCachedSize reuses the last computed size.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * Answer of the user profile service to a birthday change: the service's status at field 1.
 * Callers read result and test it with AccountProfileManager.isOk.
 */
public final class BirthdayResponse extends MessageMicro {
    public boolean hasResult;
    public ProfileResultMessage result = null;
    /** -1 until getSerializedSize has run. */
    public int cachedSize = -1;

    @Override
    public final int getCachedSize() {
        // The cache is filled once and is not cleared when a field changes, so call
        // getSerializedSize again after editing hasResult or result.
        if (cachedSize < 0) {
            getSerializedSize();
        }
        return cachedSize;
    }

    @Override
    public final int getSerializedSize() {
        int size = 0;
        if (hasResult) {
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
            // Tag 10 is field 1 with the length-delimited wire type. Each occurrence builds a new
            // message, so a repeated field 1 replaces the earlier result instead of merging into
            // it.
            if (tag == 10) {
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
}
