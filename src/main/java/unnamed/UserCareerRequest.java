/*
 * Protocol-buffer micro message with one optional embedded message in field 1: mergeFrom reads it
 * into a fresh CertificateMessage, getSerializedSize measures and caches the size, and writeTo
 * emits the field only while hasParams is set.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * Request of a user's career. It is sent as the career service's message, so it reads on the
 * server as a CareerRequest with only the user-career parameters (user id and career type) set.
 */
public final class UserCareerRequest extends MessageMicro {
    public boolean hasParams;
    public CertificateMessage params = null;
    /** -1 until getSerializedSize has run. */
    public int cachedSize = -1;

    @Override
    public final int getCachedSize() {
        // Computed once on demand; later field changes need another getSerializedSize call to
        // refresh it.
        if (cachedSize < 0) {
            getSerializedSize();
        }
        return cachedSize;
    }

    @Override
    public final int getSerializedSize() {
        int size = 0;
        if (hasParams) {
            size += CodedOutputStreamMicro.computeMessageSize(1, params);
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
                    // Each occurrence of field 1 (tag 10 = 1 * 8 + 2, length-delimited) gets a
                    // fresh message, so the last one in the stream replaces earlier ones.
                    CertificateMessage value = new CertificateMessage(5);
                    input.readMessage(value);
                    params = value;
                    hasParams = true;
                    break;
                }
                default:
                    // Unknown tags are skipped; a false return stops parsing and keeps what was
                    // read.
                    if (!parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (hasParams) {
            output.writeMessage(1, params);
        }
    }
}
