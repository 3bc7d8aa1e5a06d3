/*
 * A protobuf-micro message with two optional string fields, 1 and 2, each paired with a has-flag
 * that decides whether it is sized and written. getSerializedSize recomputes the byte count and
 * caches it, while getCachedSize computes it only when nothing is cached. mergeFrom reads tags
 * until the end of input, setting a field and its flag for each known tag and skipping unknown
 * ones.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * A small message of one text (stringValue1) and an optional second one (value): the
 * messaging client's resource name, the jid a game chat request is for, or an ad unit's id.
 */
public final class AdUnit extends MessageMicro {
    /** The schema variant the creator picked; every variant reads and writes the same fields. */
    public final int kind;
    public boolean hasStringValue1;
    public String stringValue1 = ""; // 1
    public boolean hasValue;
    public String value = ""; // 2
    /** -1 until getSerializedSize has run. */
    public int cachedSize = -1;

    public AdUnit(int kind) {
        this.kind = kind;
    }

    @Override
    public final int getCachedSize() {
        // The cached count is not refreshed when fields change, so after an edit getSerializedSize
        // must run again before the cached size is relied on.
        if (this.cachedSize < 0) {
            getSerializedSize();
        }
        return this.cachedSize;
    }

    @Override
    public final int getSerializedSize() {
        int size = 0;
        if (this.hasStringValue1) {
            size += CodedOutputStreamMicro.computeStringSize(1, this.stringValue1);
        }
        if (this.hasValue) {
            size += CodedOutputStreamMicro.computeStringSize(2, this.value);
        }
        this.cachedSize = size;
        return size;
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                // readTag yields 0 at the end of the input.
                case 0:
                    return this;
                // A tag is the field number shifted left by three, plus the wire type. 10 is field
                // 1, length-delimited (1<<3|2), and 18 is field 2 (2<<3|2).
                case 10: {
                    this.stringValue1 = input.readString();
                    this.hasStringValue1 = true;
                    break;
                }
                case 18: {
                    this.value = input.readString();
                    this.hasValue = true;
                    break;
                }
                default:
                    // When parseUnknownField returns false, the merge stops and keeps the fields
                    // read so far.
                    if (!parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        // A field is written only when its flag is set, whatever the string holds. A set flag with
        // an empty string still writes the field.
        if (this.hasStringValue1) {
            output.writeString(1, this.stringValue1);
        }
        if (this.hasValue) {
            output.writeString(2, this.value);
        }
    }
}
