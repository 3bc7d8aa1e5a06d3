/*
 * Keeps an optional result and an optional text and converts them to and from protobuf-micro wire
 * form. Each value has a has-flag: sizing and writing skip fields whose flag is down, and parsing
 * raises a flag only when it stores a value. getSerializedSize records its total in cachedSize,
 * which getCachedSize reuses, so after fields change getSerializedSize must run again before a
 * cached size is trusted.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * Protobuf-micro answer to a login by token (ProfileMessage field 12): 1 the result, 2 the
 * server's text about it. An enum number without a constant leaves the result unset.
 */
public final class RankingInfo extends MessageMicro {

    public boolean hasResult;
    public AuthenticationResult result;
    public boolean hasName;
    public String name = "";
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
        if (hasResult) {
            size += CodedOutputStreamMicro.computeEnumSize(1, result.code);
        }
        if (hasName) {
            size += CodedOutputStreamMicro.computeStringSize(2, name);
        }
        cachedSize = size;
        return size;
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
        // Reads tag after tag until the input ends or the skip step refuses a tag; each tag is the
        // field number shifted left by three, ORed with the wire type.
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // 8 is field 1 with wire type 0 (varint), 1<<3|0; a number with no constant is
                // read and dropped, keeping any earlier result and flag.
                case 8: {
                    AuthenticationResult value = AuthenticationResult.fromNumber(input.readEnum());
                    if (value != null) {
                        result = value;
                        hasResult = true;
                    }
                    break;
                }
                // 18 is field 2, length-delimited: 2<<3|2 = 18.
                case 18:
                    name = input.readString();
                    hasName = true;
                    break;
                // Other fields are skipped; a false return from parseUnknownField stops the read
                // and returns what was stored so far.
                default:
                    if (!parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (hasResult) {
            output.writeEnum(1, result.code);
        }
        if (hasName) {
            output.writeString(2, name);
        }
    }
}
