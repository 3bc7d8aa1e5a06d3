/*
 * Protobuf-micro message with a single optional string as field 1, tracked by hasKey. Setting key
 * alone is not enough, because sizing and writing look only at hasKey. The kind passed at
 * construction is kept but never touches the wire.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * Request to pick up the award of a tournament season; the key names the tournament and is
 * left unset when empty.
 */
public final class AwardPickupParams extends MessageMicro {
    /** Which message of the protocol this is; the wire format does not depend on it. */
    public final int kind;
    public boolean hasKey;
    /**
     * Defaults to the empty string, and parsing replaces it; while hasKey is false it is neither
     * sized nor written.
     */
    public String key = "";
    /** -1 until getSerializedSize has run. */
    public int cachedSize = -1;

    public AwardPickupParams() {
        // The no-argument form uses kind 0.
        this(0);
    }

    public AwardPickupParams(int kind) {
        this.kind = kind;
    }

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
        if (hasKey) {
            // Example: key "ab" costs 1 tag byte, 1 length byte and 2 UTF-8 bytes, so 4.
            size += CodedOutputStreamMicro.computeStringSize(1, key);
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
                // Tag 10 is field 1, length-delimited; a repeated key overwrites the earlier one.
                case 10:
                    key = input.readString();
                    hasKey = true;
                    break;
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
        if (hasKey) {
            output.writeString(1, key);
        }
    }
}
