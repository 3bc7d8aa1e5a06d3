/*
 * Protobuf-micro message with one optional nested FlagMessage2 as field 5, tracked by hasQuery.
 * Sizing, parsing and writing all look at hasQuery, not at whether query is null, so a caller that
 * sets query must also set the flag. getSerializedSize caches each size it computes, and
 * getCachedSize computes one on demand.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * Request of the player statistics service for one award's description; the query names the
 * game kind and the award. It is field 5 of the service's MultiPartMessage, the part the server
 * answers with the award info.
 */
public final class AwardInfoRequest extends MessageMicro {
    public boolean hasQuery;
    /**
     * Must be non-null whenever hasQuery is true, because both sizing and writing then use it.
     */
    public FlagMessage2 query = null;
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
        // Example: with no query the size is 0; with one, it is one tag byte plus a length prefix
        // plus the query's own size.
        if (this.hasQuery) {
            size += CodedOutputStreamMicro.computeMessageSize(5, this.query);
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
                // Tag 42 is (5 << 3) | 2: field 5, length-delimited. A repeated occurrence
                // replaces the earlier query.
                case 42: {
                    FlagMessage2 value = new FlagMessage2(1);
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
            output.writeMessage(5, this.query);
        }
    }
}
