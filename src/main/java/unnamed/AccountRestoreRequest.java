/*
 * Holds a two-field protobuf-micro message, a 64-bit integer and a string, whose wire layout
 * depends on the variant fixed at construction. Variant 0, variant 2 and any other value put the
 * integer at field 1 and the string at field 2. Variant 1 swaps them, putting the string at field
 * 1 and the integer at field 2. mergeFrom fills the fields and presence flags from a stream, and
 * getSerializedSize sums only the flagged fields and caches the total. writeTo emits the same
 * flagged fields in field-number order, so its byte count matches the cached size.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class AccountRestoreRequest extends MessageMicro {
    /**
     * Presence flags: a field is sized and written only when its flag is set, and mergeFrom sets
     * the flag when it reads that field. In variant 1, hasInt64 guards the string at field 1 and
     * hasString guards the integer at field 2.
     */
    public boolean hasString;
    public boolean hasInt64;
    /**
     * Cached wire size, where -1 means not yet computed. Only getSerializedSize refreshes it, so
     * after editing the public fields callers must call getSerializedSize again before relying on
     * getCachedSize.
     */
    public int serializedSize;
    /**
     * Selects the wire layout; it is final, so an instance keeps one layout for its whole life.
     */
    public final int variant;
    public long int64;
    public String string;

    public AccountRestoreRequest(int i) {
        this.variant = i;
        int64 = 0L;
        string = "";
        // -1 marks the size as unknown, so the first getCachedSize computes it.
        serializedSize = -1;
    }

    @Override // com.google.protobuf.micro.MessageMicro
    public final int getCachedSize() {
        // Every branch behaves alike: it computes the size once when the cached value is negative,
        // then returns the cached value.
        switch (this.variant) {
            case 0:
                if (this.serializedSize < 0) {
                    getSerializedSize();
                }
                return this.serializedSize;
            case 1:
                if (this.serializedSize < 0) {
                    getSerializedSize();
                }
                return this.serializedSize;
            case 2:
                if (this.serializedSize < 0) {
                    getSerializedSize();
                }
                return this.serializedSize;
            default:
                if (this.serializedSize < 0) {
                    getSerializedSize();
                }
                return this.serializedSize;
        }
    }

    @Override // com.google.protobuf.micro.MessageMicro
    public final int getSerializedSize() {
        switch (this.variant) {
            case 0:
                // With neither flag set the size is 0, because absent fields contribute no bytes.
                int i = 0;
                if (this.hasInt64) {
                    i = 0 + CodedOutputStreamMicro.computeInt64Size(1, this.int64);
                }
                if (this.hasString) {
                    i += CodedOutputStreamMicro.computeStringSize(2, this.string);
                }
                this.serializedSize = i;
                return i;
            case 1:
                int i2 = 0;
                if (this.hasInt64) {
                    // Variant 1 counts the string as field 1 under hasInt64.
                    i2 = 0 + CodedOutputStreamMicro.computeStringSize(1, this.string);
                }
                if (this.hasString) {
                    i2 += CodedOutputStreamMicro.computeInt64Size(2, this.int64);
                }
                this.serializedSize = i2;
                return i2;
            case 2:
                int i3 = 0;
                if (this.hasInt64) {
                    i3 = 0 + CodedOutputStreamMicro.computeInt64Size(1, this.int64);
                }
                if (this.hasString) {
                    i3 += CodedOutputStreamMicro.computeStringSize(2, this.string);
                }
                this.serializedSize = i3;
                return i3;
            default:
                int i4 = 0;
                if (this.hasInt64) {
                    i4 = 0 + CodedOutputStreamMicro.computeInt64Size(1, this.int64);
                }
                if (this.hasString) {
                    i4 += CodedOutputStreamMicro.computeStringSize(2, this.string);
                }
                this.serializedSize = i4;
                return i4;
        }
    }

    @Override // com.google.protobuf.micro.MessageMicro
    public final MessageMicro mergeFrom(CodedInputStreamMicro codedInputStreamMicro) throws IOException {
        switch (this.variant) {
            case 0:
                while (true) {
                    int tag = codedInputStreamMicro.readTag();
                    // A tag of 0 means the input is exhausted, so parsing ends and the message is
                    // returned.
                    if (tag == 0) {
                        return this;
                    }
                    // Tag 8 is field 1 with varint wire type (1 << 3 | 0), and tag 18 is field 2
                    // length-delimited (2 << 3 | 2). A repeated field overwrites the earlier
                    // value.
                    if (tag == 8) {
                        long int64 = codedInputStreamMicro.readInt64();
                        this.hasInt64 = true;
                        this.int64 = int64;
                    } else if (tag == 18) {
                        String string = codedInputStreamMicro.readString();
                        this.hasString = true;
                        this.string = string;
                    } else if (!parseUnknownField(codedInputStreamMicro, tag)) {
                        // Unrecognized tags go to parseUnknownField. When it returns false,
                        // parsing stops and the message is returned with whatever was merged so
                        // far.
                        return this;
                    }
                }
            case 1:
                while (true) {
                    int tag = codedInputStreamMicro.readTag();
                    if (tag == 0) {
                        return this;
                    }
                    // Variant 1 expects tag 10 (field 1, length-delimited) for the string and tag
                    // 16 (field 2, varint) for the integer.
                    if (tag == 10) {
                        String string = codedInputStreamMicro.readString();
                        this.hasInt64 = true;
                        this.string = string;
                    } else if (tag == 16) {
                        long int64 = codedInputStreamMicro.readInt64();
                        this.hasString = true;
                        this.int64 = int64;
                    } else if (!parseUnknownField(codedInputStreamMicro, tag)) {
                        return this;
                    }
                }
            case 2:
                while (true) {
                    int tag = codedInputStreamMicro.readTag();
                    if (tag == 0) {
                        return this;
                    }
                    if (tag == 8) {
                        long int64 = codedInputStreamMicro.readInt64();
                        this.hasInt64 = true;
                        this.int64 = int64;
                    } else if (tag == 18) {
                        String string = codedInputStreamMicro.readString();
                        this.hasString = true;
                        this.string = string;
                    } else if (!parseUnknownField(codedInputStreamMicro, tag)) {
                        return this;
                    }
                }
            default:
                while (true) {
                    int tag = codedInputStreamMicro.readTag();
                    if (tag == 0) {
                        return this;
                    }
                    if (tag == 8) {
                        long int64 = codedInputStreamMicro.readInt64();
                        this.hasInt64 = true;
                        this.int64 = int64;
                    } else if (tag == 18) {
                        String string = codedInputStreamMicro.readString();
                        this.hasString = true;
                        this.string = string;
                    } else if (!parseUnknownField(codedInputStreamMicro, tag)) {
                        return this;
                    }
                }
        }
    }

    @Override // com.google.protobuf.micro.MessageMicro
    public final void writeTo(CodedOutputStreamMicro codedOutputStreamMicro) throws IOException {
        switch (this.variant) {
            case 0:
                // Fields are written in field-number order, and they are the same fields
                // getSerializedSize counted, so the bytes written equal the cached size.
                if (this.hasInt64) {
                    codedOutputStreamMicro.writeInt64(1, this.int64);
                }
                if (this.hasString) {
                    codedOutputStreamMicro.writeString(2, this.string);
                    return;
                }
                return;
            case 1:
                if (this.hasInt64) {
                    // Variant 1 writes the string first, as field 1.
                    codedOutputStreamMicro.writeString(1, this.string);
                }
                if (this.hasString) {
                    codedOutputStreamMicro.writeInt64(2, this.int64);
                    return;
                }
                return;
            case 2:
                if (this.hasInt64) {
                    codedOutputStreamMicro.writeInt64(1, this.int64);
                }
                if (this.hasString) {
                    codedOutputStreamMicro.writeString(2, this.string);
                    return;
                }
                return;
            default:
                if (this.hasInt64) {
                    codedOutputStreamMicro.writeInt64(1, this.int64);
                }
                if (this.hasString) {
                    codedOutputStreamMicro.writeString(2, this.string);
                    return;
                }
                return;
        }
    }
}
