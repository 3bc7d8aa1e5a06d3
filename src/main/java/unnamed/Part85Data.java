/*
 * Reads and writes a two-field protobuf message whose first field is an enum and second an int32,
 * with kind choosing the enum: kind 0 uses RecordType and any other kind uses ImageAccessState.
 * Each field is written only when its has-flag is set, and mergeFrom sets the flags as fields
 * arrive. getSerializedSize stores its result in cachedSize for getCachedSize to reuse.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class Part85Data extends MessageMicro {
    public boolean hasType;
    /**
     * Holds a RecordType when kind is 0 and an ImageAccessState otherwise; writeTo and
     * getSerializedSize cast to that type, so a value of the other type throws ClassCastException.
     */
    public Enum typeValue;
    public boolean hasValue;
    public int value = 0;
    public int cachedSize;
    /**
     * Fixed at construction by the caller, and every method switches on it.
     */
    public final int kind;

    public Part85Data(int kind) {

        this.kind = kind;
        // -1 marks the size as not yet computed.
        cachedSize = -1;
    }

    @Override
    public final int getCachedSize() {
        switch (kind) {
            case 0: {
                // Computes the size only once; later calls return the stored value even if fields
                // have changed since, until getSerializedSize runs again.
                if (cachedSize < 0) getSerializedSize();
                return cachedSize;
            }
            default: {
                if (cachedSize < 0) getSerializedSize();
                return cachedSize;
            }
        }
    }

    @Override
    public final int getSerializedSize() {
        switch (kind) {
            case 0: {
                int size = 0;
                if (hasType) {
                    size += CodedOutputStreamMicro.computeEnumSize(1, ((RecordType) typeValue).number);
                }
                if (hasValue) {
                    // Each field costs a one-byte tag plus the varint of its value; for example,
                    // value 300 adds 1 + 2 = 3 bytes.
                    size += CodedOutputStreamMicro.computeInt32Size(2, value);
                }
                cachedSize = size;
                return size;
            }
            default: {
                int size = 0;
                if (hasType) {
                    size += CodedOutputStreamMicro.computeEnumSize(1, ((ImageAccessState) typeValue).number);
                }
                if (hasValue) {
                    size += CodedOutputStreamMicro.computeInt32Size(2, value);
                }
                cachedSize = size;
                return size;
            }
        }
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro codedInputStreamMicro) throws IOException {
        switch (kind) {
            case 0: {
                while (true) {
                    int tag = codedInputStreamMicro.readTag();
                    // Tag 0 marks the end of input.
                    if (tag == 0) {
                        return this;
                    }
                    // Tag 8 is field 1 with the varint wire type (1 << 3 | 0), and tag 16 below is
                    // field 2.
                    if (tag == 8) {
                        RecordType enumValue = RecordType.forNumber(codedInputStreamMicro.readEnum());
                        // A number that forNumber maps to null is consumed but dropped, leaving
                        // hasType and typeValue as they were.
                        if (enumValue != null) {
                            hasType = true;
                            typeValue = enumValue;
                        }
                    } else if (tag == 16) {
                        int int32Value = codedInputStreamMicro.readInt32();
                        hasValue = true;
                        value = int32Value;
                    } else if (!parseUnknownField(codedInputStreamMicro, tag)) {
                        // Other tags go to parseUnknownField; when it reports false, the loop
                        // stops and the message is returned as read so far.
                        return this;
                    }
                }
            }
            default: {
                while (true) {
                    int tag = codedInputStreamMicro.readTag();
                    if (tag == 0) {
                        return this;
                    }
                    if (tag == 8) {
                        ImageAccessState enumValue = ImageAccessState.forNumber(codedInputStreamMicro.readEnum());
                        if (enumValue != null) {
                            hasType = true;
                            typeValue = enumValue;
                        }
                    } else if (tag == 16) {
                        int int32Value = codedInputStreamMicro.readInt32();
                        hasValue = true;
                        value = int32Value;
                    } else if (!parseUnknownField(codedInputStreamMicro, tag)) {
                        return this;
                    }
                }
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro codedOutputStreamMicro) throws IOException {
        switch (kind) {
            case 0: {
                if (hasType) {
                    codedOutputStreamMicro.writeEnum(1, ((RecordType) typeValue).number);
                }
                if (hasValue) {
                    codedOutputStreamMicro.writeInt32(2, value);
                }
                return;
            }
            default: {
                if (hasType) {
                    codedOutputStreamMicro.writeEnum(1, ((ImageAccessState) typeValue).number);
                }
                if (hasValue) {
                    codedOutputStreamMicro.writeInt32(2, value);
                }
                return;
            }
        }
    }
}
