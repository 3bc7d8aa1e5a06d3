/*
 * Protobuf-micro message with four optional scalar fields, each paired with a has-flag. The
 * setters set the flag and the value and return this for chaining, and mergeFrom sets the same
 * flags as it reads tags. getSerializedSize and writeTo handle exactly the flagged fields, in
 * field order 1 to 4. getCachedSize returns the size from the last getSerializedSize call.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * Value of a game parameter. Only the field that matches the parameter's ParamType is set: BOOLEAN
 * uses booleanValue, INT intValue, LONG and DATE longValue, STRING stringValue.
 */
public final class ParameterValue extends MessageMicro {
    public boolean hasBooleanValue;
    public boolean booleanValue = false;
    public boolean hasIntValue;
    public int intValue = 0;
    public boolean hasLongValue;
    public long longValue = 0L;
    public boolean hasStringValue;
    public String stringValue = "";
    /** -1 until getSerializedSize has run. */
    public int cachedSize = -1;

    /**
     * No setter clears the other has-flags, so keeping a single field set is left to the caller.
     */
    public ParameterValue setBooleanValue(boolean value) {
        hasBooleanValue = true;
        booleanValue = value;
        return this;
    }

    public ParameterValue setIntValue(int value) {
        hasIntValue = true;
        intValue = value;
        return this;
    }

    public ParameterValue setLongValue(long value) {
        hasLongValue = true;
        longValue = value;
        return this;
    }

    public ParameterValue setStringValue(String value) {
        hasStringValue = true;
        stringValue = value;
        return this;
    }

    @Override
    public int getCachedSize() {
        // No setter clears cachedSize, so after changing a value, call getSerializedSize again
        // before relying on this result.
        if (cachedSize < 0) {
            getSerializedSize();
        }
        return cachedSize;
    }

    @Override
    public int getSerializedSize() {
        int size = 0;
        if (hasBooleanValue) {
            // A bool costs one tag byte and one value byte, so setBooleanValue(true) alone gives a
            // size of 2.
            size += CodedOutputStreamMicro.computeBoolSize(1, booleanValue);
        }
        if (hasIntValue) {
            size += CodedOutputStreamMicro.computeInt32Size(2, intValue);
        }
        if (hasLongValue) {
            size += CodedOutputStreamMicro.computeInt64Size(3, longValue);
        }
        if (hasStringValue) {
            // Counts the tag, a length prefix and the string's UTF-8 bytes, not its char count.
            size += CodedOutputStreamMicro.computeStringSize(4, stringValue);
        }
        cachedSize = size;
        return size;
    }

    @Override
    public MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
        while (true) {
            int tag = input.readTag();
            // Tag 0 ends the input.
            if (tag == 0) {
                return this;
            }
            switch (tag) {
                // 8 is (1 << 3) | 0, field 1 as a varint. 16 and 24 are fields 2 and 3, built the
                // same way.
                case 8: {
                    booleanValue = input.readBool();
                    hasBooleanValue = true;
                    break;
                }
                case 16: {
                    // For every field, a repeated occurrence overwrites the earlier value, so the
                    // last one read wins.
                    intValue = input.readInt32();
                    hasIntValue = true;
                    break;
                }
                case 24: {
                    longValue = input.readInt64();
                    hasLongValue = true;
                    break;
                }
                // 34 is (4 << 3) | 2, which is field 4, length-delimited.
                case 34: {
                    stringValue = input.readString();
                    hasStringValue = true;
                    break;
                }
                default:
                    if (!parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public void writeTo(CodedOutputStreamMicro output) throws IOException {
        // Fields are written in ascending field number, matching what getSerializedSize counted.
        if (hasBooleanValue) {
            output.writeBool(1, booleanValue);
        }
        if (hasIntValue) {
            output.writeInt32(2, intValue);
        }
        if (hasLongValue) {
            output.writeInt64(3, longValue);
        }
        if (hasStringValue) {
            output.writeString(4, stringValue);
        }
    }
}
