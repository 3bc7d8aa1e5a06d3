/*
 * Protobuf micro message with three optional scalar fields: two int32 values and a string.
 * mergeFrom decodes them from the wire and sets each has flag, getSerializedSize sums only the
 * flagged fields and caches the sum in cachedSize, and writeTo emits them in field order. The kind
 * chosen at construction lives only in memory and is never written or read on the wire.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * Search-style request shared by three envelope slots (fields 29, 33 and 57, built with kinds 2, 1
 * and 3): two optional int32 values in fields 1 and 2 and a text in field 3. Every kind encodes
 * alike; kind 3 asks for a tournament id by name.
 */
public final class VariantMessage extends MessageMicro {
    /** Which envelope slot the message belongs to; the wire format does not depend on it. */
    public final int kind;
    public boolean hasFirstValue;
    public int firstValue = 0;
    public boolean hasSecondValue;
    public int secondValue = 0;
    public boolean hasText;
    public String text = "";
    /** -1 until getSerializedSize has run. */
    public int cachedSize = -1;

    public VariantMessage(int kind) {
        this.kind = kind;
    }

    @Override
    public final int getCachedSize() {
        // Computed once on demand; after a field changes, getSerializedSize must run again before
        // the cached value is right.
        if (cachedSize < 0) {
            getSerializedSize();
        }
        return cachedSize;
    }

    @Override
    public final int getSerializedSize() {
        int size = 0;
        if (hasFirstValue) {
            // int32 varints sign-extend negatives to ten bytes, so with its one-byte tag -1 costs
            // 11 bytes while 5 costs 2.
            size += CodedOutputStreamMicro.computeInt32Size(1, firstValue);
        }
        if (hasSecondValue) {
            size += CodedOutputStreamMicro.computeInt32Size(2, secondValue);
        }
        if (hasText) {
            // The string counts its UTF-8 bytes plus a length prefix and the tag, e.g. "ab" takes
            // 1 + 1 + 2 = 4 bytes.
            size += CodedOutputStreamMicro.computeStringSize(3, text);
        }
        cachedSize = size;
        return size;
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // Tag 8 is (1 << 3) | 0: field 1 as a varint.
                case 8:
                    firstValue = input.readInt32();
                    hasFirstValue = true;
                    break;
                // Tag 16 is (2 << 3) | 0: field 2 as a varint.
                case 16:
                    secondValue = input.readInt32();
                    hasSecondValue = true;
                    break;
                // Tag 26 is (3 << 3) | 2: field 3, length-delimited.
                case 26:
                    text = input.readString();
                    hasText = true;
                    break;
                default:
                    // Unknown fields are skipped; a false return ends parsing with what was read.
                    if (!parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        // Order and flags match getSerializedSize, so a length prefix taken from the cached size
        // fits the bytes written.
        if (hasFirstValue) {
            output.writeInt32(1, firstValue);
        }
        if (hasSecondValue) {
            output.writeInt32(2, secondValue);
        }
        if (hasText) {
            output.writeString(3, text);
        }
    }
}
