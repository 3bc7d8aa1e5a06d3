/*
 * Carries a single optional nested field, query, as field 1. getSerializedSize counts it only when
 * hasQuery is set and caches the total, writeTo emits it under the same condition, and mergeFrom
 * reads it back from tag 10. A request with hasQuery false sizes and writes as zero bytes.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * Request of the user profile service for one user's profile; the query carries the user id.
 */
public final class UserProfileRequest extends MessageMicro {
    public boolean hasQuery;
    public AccountRestoreRequest query = null;
    /**
     * -1 until getSerializedSize has run.
     */
    public int cachedSize = -1;

    @Override
    public final int getCachedSize() {
        if (this.cachedSize < 0) {
            getSerializedSize();
        }
        return this.cachedSize;
    }

    @Override
    public final int getSerializedSize() {
        int size = 0;
        // With a query whose body is 4 bytes, the size is 1 tag byte + 1 length byte + 4 = 6.
        if (this.hasQuery) {
            size += CodedOutputStreamMicro.computeMessageSize(1, this.query);
        }
        this.cachedSize = size;
        return size;
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
        // A tag is (field number << 3) | wire type; tag 0 ends the input.
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10: {
                    // Each tag 10 builds a new query, so the last one in the input wins; the flag
                    // is set only after the nested read succeeds.
                    AccountRestoreRequest value = new AccountRestoreRequest(2);
                    input.readMessage(value);
                    this.hasQuery = true;
                    this.query = value;
                    break;
                }
                default:
                    // An unknown field that cannot be skipped ends parsing with what was read.
                    if (!parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        // Same order as getSerializedSize, so the size matches the bytes.
        if (this.hasQuery) {
            output.writeMessage(1, this.query);
        }
    }
}
