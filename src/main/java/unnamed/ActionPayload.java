/*
 * Reads and writes a protobuf-micro message with two fields: field 1 is an enum result code and
 * field 2 is a string. getSerializedSize adds up only the fields whose has-flag is set and caches
 * the total, writeTo writes those same fields in field order, and mergeFrom sets the flags as it
 * reads. Unknown enum numbers are dropped, so code never holds a value this client lacks.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.Internal;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * Result of a server operation: a result code and an optional message for the user. A result
 * without a code counts as failed (see TableListConnector.isResultOk).
 */
public final class ActionPayload extends MessageMicro {
    public boolean hasCode;
    public TableResultCode code = null;
    public boolean hasMessage;
    public String message = "";
    /** -1 until getSerializedSize has run. */
    public int cachedSize = -1;

    @Override
    public int getCachedSize() {
        // A negative cache means the size was never worked out; computing it fills cachedSize as a
        // side effect.
        if (cachedSize < 0) {
            getSerializedSize();
        }
        return cachedSize;
    }

    @Override
    public int getSerializedSize() {
        int size = 0;
        if (hasCode) {
            size += CodedOutputStreamMicro.computeEnumSize(1, code.getNumber());
        }
        if (hasMessage) {
            size += CodedOutputStreamMicro.computeStringSize(2, message);
        }
        cachedSize = size;
        return size;
    }

    @Override
    public MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
        while (true) {
            // A tag packs the field number and the wire type as field*8+type: 8 is field 1 as a
            // varint, and 18 is field 2 as length-delimited bytes.
            int tag = input.readTag();
            // Tag 0 ends the input.
            if (tag == 0) {
                return this;
            }
            switch (tag) {
                case 8: {
                    TableResultCode value = enumOf(TableResultCode.values(), input.readEnum());
                    // An unknown number is dropped and the field stays unset.
                    if (value != null) {
                        hasCode = true;
                        code = value;
                    }
                    break;
                }
                case 18: {
                    // If field 2 appears more than once, each read overwrites the one before, so
                    // the last one wins.
                    message = input.readString();
                    hasMessage = true;
                    break;
                }
                default:
                    // When parseUnknownField returns false the merge ends early and keeps whatever
                    // was read so far.
                    if (!parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    /** The constant with the given wire number, or null for a number this client does not know. */
    private static <E extends Internal.EnumMicro> E enumOf(E[] values, int number) {
        // A linear scan of values() that returns the first constant with a matching number.
        for (E value : values) {
            if (value.getNumber() == number) {
                return value;
            }
        }
        return null;
    }

    @Override
    public void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (hasCode) {
            output.writeEnum(1, code.getNumber());
        }
        if (hasMessage) {
            output.writeString(2, message);
        }
    }
}
