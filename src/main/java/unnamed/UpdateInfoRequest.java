/*
 * Protocol-buffer micro message with one optional embedded message: getSerializedSize measures it
 * and caches the result, writeTo emits it, and mergeFrom reads tags until the input ends. hasInfo
 * alone decides whether field 1 exists, so setting info also requires setting the flag.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * Request of the application update service (id 6): field 1 carries the app name, version,
 * platform and installation id (SessionInfo, kind 0) the server judges the update by. The answer
 * is an ApplicationUpdateResponseMessage.
 */
public final class UpdateInfoRequest extends MessageMicro {

    public boolean hasInfo;
    public SessionInfo info = null;
    /** -1 until getSerializedSize has run. */
    public int cachedSize = -1;

    @Override
    public final int getCachedSize() {
        // Computed on first use; later calls reuse the stored size even if the fields have changed
        // since.
        if (cachedSize < 0) {
            getSerializedSize();
        }
        return cachedSize;
    }

    @Override
    public final int getSerializedSize() {
        int size = 0;
        if (hasInfo) {
            size += CodedOutputStreamMicro.computeMessageSize(1, info);
        }
        cachedSize = size;
        return size;
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                // Tag 0 means the end of the input.
                case 0:
                    return this;
                // Tag 10 is field 1 with wire type 2, length-delimited: 1 * 8 + 2; each occurrence
                // replaces the previous message rather than merging into it.
                case 10: {
                    SessionInfo value = new SessionInfo(0);
                    input.readMessage(value);
                    hasInfo = true;
                    info = value;
                    break;
                }
                default:
                    // Unknown fields are skipped; a false return, as for an end-group tag, stops
                    // parsing and keeps what was read.
                    if (!parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (hasInfo) {
            output.writeMessage(1, info);
        }
    }
}
