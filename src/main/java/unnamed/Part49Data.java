/*
 * A three-field protobuf micro message whose wire layout depends on a variant chosen at
 * construction. Variant 0 puts a 64-bit value at field 1 and a 32-bit value at field 2, while
 * every other variant swaps them. The boolean is always field 3. longValue and intValue are shared
 * by both layouts. Each has-flag gates both writing and size counting, so a value set without its
 * flag is neither written nor counted. getSerializedSize refreshes cachedSize, and getCachedSize
 * computes it only while it is still negative.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class Part49Data extends MessageMicro {
    public final int variant;
    public boolean hasField1;
    public long longValue = 0;
    public boolean hasField2;
    public int intValue = 0;
    public boolean hasField3;
    public boolean boolValue = false;
    /**
     * -1 marks the size as not yet computed; it is recomputed only through getSerializedSize.
     */
    public int cachedSize = -1;

    public Part49Data(int variant) {
        this.variant = variant;
    }

    @Override // com.google.protobuf.micro.MessageMicro
    public final int getCachedSize() {
        switch (this.variant) {
            case 0:
                if (this.cachedSize < 0) {
                    getSerializedSize();
                }
                return this.cachedSize;
            default:
                if (this.cachedSize < 0) {
                    getSerializedSize();
                }
                return this.cachedSize;
        }
    }

    @Override // com.google.protobuf.micro.MessageMicro
    public final int getSerializedSize() {
        switch (this.variant) {
            case 0:
                // With hasField1 set and longValue 1, the field costs 2 bytes (1 tag byte plus 1
                // varint byte), so size starts at 2.
                int size = this.hasField1 ? 0 + CodedOutputStreamMicro.computeInt64Size(1, this.longValue) : 0;
                if (this.hasField2) {
                    size += CodedOutputStreamMicro.computeInt32Size(2, this.intValue);
                }
                if (this.hasField3) {
                    size += CodedOutputStreamMicro.computeBoolSize(3, this.boolValue);
                }
                this.cachedSize = size;
                return size;
            default:
                int size2 = this.hasField1 ? 0 + CodedOutputStreamMicro.computeInt32Size(1, this.intValue) : 0;
                if (this.hasField2) {
                    size2 += CodedOutputStreamMicro.computeInt64Size(2, this.longValue);
                }
                if (this.hasField3) {
                    size2 += CodedOutputStreamMicro.computeBoolSize(3, this.boolValue);
                }
                this.cachedSize = size2;
                return size2;
        }
    }

    @Override // com.google.protobuf.micro.MessageMicro
    public final MessageMicro mergeFrom(CodedInputStreamMicro codedInputStreamMicro) throws IOException {
        switch (this.variant) {
            case 0:
                while (true) {
                    // readTag returns 0 at the end of input, which ends the merge.
                    int readTag = codedInputStreamMicro.readTag();
                    if (readTag == 0) {
                        return this;
                    }
                    // Tags are field number shifted left by 3 plus wire type 0 (varint): 8 is
                    // field 1, 16 is field 2 and 24 is field 3.
                    if (readTag == 8) {
                        long readInt64 = codedInputStreamMicro.readInt64();
                        this.hasField1 = true;
                        this.longValue = readInt64;
                    } else if (readTag == 16) {
                        int readInt32 = codedInputStreamMicro.readInt32();
                        this.hasField2 = true;
                        this.intValue = readInt32;
                    } else if (readTag == 24) {
                        boolean readBool = codedInputStreamMicro.readBool();
                        this.hasField3 = true;
                        this.boolValue = readBool;
                    } else if (!parseUnknownField(codedInputStreamMicro, readTag)) {
                        return this;
                    }
                }
            default:
                while (true) {
                    int readTag2 = codedInputStreamMicro.readTag();
                    if (readTag2 == 0) {
                        return this;
                    }
                    // Same tags as variant 0, but field 1 is read as a 32-bit value into intValue
                    // and field 2 as a 64-bit value into longValue.
                    if (readTag2 == 8) {
                        int readInt322 = codedInputStreamMicro.readInt32();
                        this.hasField1 = true;
                        this.intValue = readInt322;
                    } else if (readTag2 == 16) {
                        long readInt642 = codedInputStreamMicro.readInt64();
                        this.hasField2 = true;
                        this.longValue = readInt642;
                    } else if (readTag2 == 24) {
                        boolean readBool2 = codedInputStreamMicro.readBool();
                        this.hasField3 = true;
                        this.boolValue = readBool2;
                    } else if (!parseUnknownField(codedInputStreamMicro, readTag2)) {
                        return this;
                    }
                }
        }
    }

    @Override // com.google.protobuf.micro.MessageMicro
    public final void writeTo(CodedOutputStreamMicro codedOutputStreamMicro) throws IOException {
        switch (this.variant) {
            case 0:
                if (this.hasField1) {
                    codedOutputStreamMicro.writeInt64(1, this.longValue);
                }
                if (this.hasField2) {
                    codedOutputStreamMicro.writeInt32(2, this.intValue);
                }
                if (this.hasField3) {
                    codedOutputStreamMicro.writeBool(3, this.boolValue);
                    return;
                }
                return;
            default:
                if (this.hasField1) {
                    codedOutputStreamMicro.writeInt32(1, this.intValue);
                }
                if (this.hasField2) {
                    codedOutputStreamMicro.writeInt64(2, this.longValue);
                }
                if (this.hasField3) {
                    codedOutputStreamMicro.writeBool(3, this.boolValue);
                    return;
                }
                return;
        }
    }
}
