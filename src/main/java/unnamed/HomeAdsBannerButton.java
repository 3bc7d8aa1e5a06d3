/*
 * Protobuf-micro message with two optional strings, name (field 1) and value (field 2), each sized
 * and written only when its has-flag is set. getCachedSize computes the size once and reuses it.
 * mergeFrom reads tags until the input ends.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * Protobuf-micro button of a home ads banner's page (HomeAdsBannerMessage field 5): 1 its label, 2 the
 * link it opens (a web address, or a "game:" link the app handles itself).
 */
public final class HomeAdsBannerButton extends MessageMicro {

    public boolean hasName;
    public String name = "";
    public boolean hasValue;
    public String value = "";
    /** -1 until getSerializedSize has run. */
    public int cachedSize = -1;

    @Override
    public final int getCachedSize() {
        // Negative means not yet counted. Assigning name or value later does not reset it.
        if (cachedSize < 0) {
            getSerializedSize();
        }
        return cachedSize;
    }

    @Override
    public final int getSerializedSize() {
        int size = 0;
        if (hasName) {
            // The size is tag byte, length varint and UTF-8 bytes, so a name of "Play" costs 1 + 1
            // + 4 = 6.
            size += CodedOutputStreamMicro.computeStringSize(1, name);
        }
        if (hasValue) {
            size += CodedOutputStreamMicro.computeStringSize(2, value);
        }
        cachedSize = size;
        return size;
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
        while (true) {
            // Tags 10 and 18 are fields 1 and 2 with wire type 2, length-delimited; 0 marks the
            // end of input.
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    // A repeated field overwrites the earlier value. Absent fields keep their
                    // values, since mergeFrom resets nothing.
                    name = input.readString();
                    hasName = true;
                    break;
                case 18:
                    value = input.readString();
                    hasValue = true;
                    break;
                default:
                    // Unknown fields are skipped; a false return ends parsing with what was read
                    // so far.
                    if (!parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (hasName) {
            output.writeString(1, name);
        }
        if (hasValue) {
            output.writeString(2, value);
        }
    }
}
