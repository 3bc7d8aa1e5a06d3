/*
 * Protocol buffer micro message with four optional scalars: int32 fields 1 and 4, a string in
 * field 2 and a boolean in field 3. Each value has a has flag. Only flagged fields are sized and
 * written, and mergeFrom sets the flag together with the value. getCachedSize reuses the size from
 * the last getSerializedSize call while it is non-negative.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class OptionalFieldsMessage extends MessageMicro {
    public int field1 = 0;
    public boolean hasField1;
    public String field2 = "";
    public boolean hasField2;
    public boolean field3 = false;
    public boolean hasField3;
    public int field4 = 0;
    public boolean hasField4;
    /**
     * -1 marks the size as not yet computed; assigning fields does not reset it.
     */
    public int cachedSize = -1;

    @Override // com.google.protobuf.micro.MessageMicro
    public final int getCachedSize() {
        if (this.cachedSize < 0) {
            getSerializedSize();
        }
        return this.cachedSize;
    }

    @Override // com.google.protobuf.micro.MessageMicro
    public final int getSerializedSize() {
        // For example, hasField1 with field1 = 5 contributes 2 bytes: one tag byte and one varint
        // byte.
        int computeInt32Size = this.hasField1 ? 0 + CodedOutputStreamMicro.computeInt32Size(1, this.field1) : 0;
        if (this.hasField2) {
            computeInt32Size += CodedOutputStreamMicro.computeStringSize(2, this.field2);
        }
        if (this.hasField3) {
            computeInt32Size += CodedOutputStreamMicro.computeBoolSize(3, this.field3);
        }
        if (this.hasField4) {
            computeInt32Size += CodedOutputStreamMicro.computeInt32Size(4, this.field4);
        }
        this.cachedSize = computeInt32Size;
        return computeInt32Size;
    }

    @Override // com.google.protobuf.micro.MessageMicro
    public final MessageMicro mergeFrom(CodedInputStreamMicro codedInputStreamMicro) throws IOException {
        while (true) {
            int readTag = codedInputStreamMicro.readTag();
            if (readTag != 0) {
                // Tag 8 is field 1 as a varint, 18 is field 2 length-delimited, 24 is field 3 and
                // 32 is field 4, both varints.
                if (readTag == 8) {
                    int readInt32 = codedInputStreamMicro.readInt32();
                    this.hasField1 = true;
                    this.field1 = readInt32;
                } else if (readTag == 18) {
                    String readString = codedInputStreamMicro.readString();
                    this.hasField2 = true;
                    this.field2 = readString;
                } else if (readTag == 24) {
                    boolean readBool = codedInputStreamMicro.readBool();
                    this.hasField3 = true;
                    this.field3 = readBool;
                } else if (readTag != 32) {
                    if (!parseUnknownField(codedInputStreamMicro, readTag)) {
                        break;
                    }
                } else {
                    int readInt32 = codedInputStreamMicro.readInt32();
                    this.hasField4 = true;
                    this.field4 = readInt32;
                }
            } else {
                return this;
            }
        }
        return this;
    }

    @Override // com.google.protobuf.micro.MessageMicro
    public final void writeTo(CodedOutputStreamMicro codedOutputStreamMicro) throws IOException {
        // Fields are written in field-number order, matching the size computation.
        if (this.hasField1) {
            codedOutputStreamMicro.writeInt32(1, this.field1);
        }
        if (this.hasField2) {
            codedOutputStreamMicro.writeString(2, this.field2);
        }
        if (this.hasField3) {
            codedOutputStreamMicro.writeBool(3, this.field3);
        }
        if (this.hasField4) {
            codedOutputStreamMicro.writeInt32(4, this.field4);
        }
    }
}
