/*
 * A thin writer over a protobuf CodedOutputStream, for string values held in three forms.
 * writeString and computeStringSizeNoTag branch the same way, so a size computed ahead of time
 * matches what is later written.
 */
package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;

import java.io.IOException;

/**
 * The protobuf output a message is written to: tags and string fields go straight to the
 * CodedOutputStream it wraps. A string field's element may be kept as a String or as the bytes it
 * was read as (RawStringList); both are written as the same length-delimited field.
 */
public final class CodedOutput {

    /** Wire type 2: a length-delimited field. */
    private static final int WIRETYPE_LENGTH_DELIMITED = 2;

    public final CodedOutputStream stream;

    public CodedOutput(CodedOutputStream stream) {
        this.stream = stream;
    }

    /** Writes the tag of a field: its number and wire type. */
    public final void writeTag(int fieldNumber, int wireType) throws IOException {
        this.stream.writeTag(fieldNumber, wireType);
    }

    /** Writes a string field whose value is a String, a ByteString or a byte array. */
    public final void writeString(int fieldNumber, Object value) throws IOException {
        if (value instanceof String) {
            this.stream.writeString(fieldNumber, (String) value);
            return;
        }
        // writeBytesNoTag and writeByteArrayNoTag write only the length and the content, so the
        // tag is written first here, with wire type 2.
        this.stream.writeTag(fieldNumber, WIRETYPE_LENGTH_DELIMITED);
        if (value instanceof ByteString) {
            this.stream.writeBytesNoTag((ByteString) value);
        } else {
            // Any value that is neither a String nor a ByteString is cast to byte[]; a value of
            // another type throws ClassCastException.
            this.stream.writeByteArrayNoTag((byte[]) value);
        }
    }

    /** The encoded size, without the tag, of a string value kept as a String or as its bytes. */
    public static int computeStringSizeNoTag(Object value) {
        if (value instanceof String) {
            return CodedOutputStream.computeStringSizeNoTag((String) value);
        }
        if (value instanceof ByteString) {
            return CodedOutputStream.computeBytesSizeNoTag((ByteString) value);
        }
        // Same order of checks as writeString; for example, a 3-byte array costs 4 bytes: one
        // length byte plus the content.
        return CodedOutputStream.computeByteArraySizeNoTag((byte[]) value);
    }
}
