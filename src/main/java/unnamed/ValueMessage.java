/*
 * Protobuf micro message with three optional fields: an int32 as field 1, a bool as field 2 and a
 * string as field 3. Each field has a has-flag, and only fields whose flag is set are sized and
 * written. A default value is therefore still sent when its flag is true. getSerializedSize stores
 * its total in cachedSize, and getCachedSize recomputes only while that value is negative. Callers
 * that change fields must call getSerializedSize again to refresh the cached size.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class ValueMessage extends MessageMicro {
    public int value = 0;
    public boolean hasValue;
    public boolean flag = false;
    public boolean hasFlag;
    public String text = "";
    public boolean hasText;
    /**
     * A value of -1 marks the size as not yet computed.
     */
    public int cachedSize = -1;

    public ValueMessage() {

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
        int computeInt32Size = 0;
        if (hasValue) {
            computeInt32Size = CodedOutputStreamMicro.computeInt32Size(1, value);
        }
        if (hasFlag) {
            computeInt32Size += CodedOutputStreamMicro.computeBoolSize(2, flag);
        }
        if (hasText) {
            computeInt32Size += CodedOutputStreamMicro.computeStringSize(3, text);
        }
        cachedSize = computeInt32Size;
        return computeInt32Size;
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro codedInputStreamMicro) throws IOException {
        while (true) {
            int readTag = codedInputStreamMicro.readTag();
            // readTag returns 0 at the end of input, which ends the merge and returns this
            // message.
            if (readTag != 0) {
                // A tag is the field number shifted left by 3, ORed with the wire type. Here 8 is
                // field 1 as a varint, 16 is field 2 as a varint, and 26 (3 << 3 | 2) is field 3,
                // length-delimited.
                if (readTag != 8) {
                    if (readTag != 16) {
                        if (readTag != 26) {
                            // Unrecognised tags go to parseUnknownField; if it returns false,
                            // parsing stops and the fields read so far are kept.
                            if (!parseUnknownField(codedInputStreamMicro, readTag)) {
                                break;
                            }
                        } else {
                            String readString = codedInputStreamMicro.readString();
                            hasText = true;
                            text = readString;
                        }
                    } else {
                        boolean readBool = codedInputStreamMicro.readBool();
                        hasFlag = true;
                        flag = readBool;
                    }
                } else {
                    int readInt32 = codedInputStreamMicro.readInt32();
                    hasValue = true;
                    value = readInt32;
                }
            } else {
                return this;
            }
        }
        return this;
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro codedOutputStreamMicro) throws IOException {
        if (hasValue) {
            codedOutputStreamMicro.writeInt32(1, value);
        }
        if (hasFlag) {
            codedOutputStreamMicro.writeBool(2, flag);
        }
        if (hasText) {
            codedOutputStreamMicro.writeString(3, text);
        }
    }
}
