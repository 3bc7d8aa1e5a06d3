/*
 * Reads and writes one protobuf-micro message of eight fields. mergeFrom decodes tag by tag,
 * setting each scalar with its has-flag and appending to values, until it meets tag 0 or
 * parseUnknownField declines a field. getSerializedSize and writeTo walk the same fields in
 * field-number order, so the bytes written match the computed size, and that size is kept in
 * cachedSize.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * One royal mega bonus (a level of the super jackpot machine): its level, title and picture, the
 * prize values of its wheel, the spins the user holds for it, the time left on its action, the
 * content that sells spins and the discount on it. Only the has-flags decide what is sized and
 * written; values is repeated.
 */
public final class RoyalMegaBonusMessage extends MessageMicro {
    public boolean hasLevel;
    public int level = 0;
    public boolean hasTitle;
    public String title = "";
    public boolean hasImage;
    public long imageId = 0L;
    /** Integer prize values; the shared empty list until the first one is read or added. */
    public List values = Collections.emptyList();
    public boolean hasSpinCount;
    public int spinCount = 0;
    public boolean hasTimer;
    public long timeLeft = 0L;
    public boolean hasContentName;
    public String contentName = "";
    public boolean hasDiscount;
    public int discountPercent = 0;

    /** -1 until getSerializedSize has run. */
    public int cachedSize = -1;

    @Override
    public final int getCachedSize() {
        // The size is computed on first use only; if a field is changed afterwards, the old size
        // stays until getSerializedSize is called again.
        if (cachedSize < 0) {
            getSerializedSize();
        }
        return cachedSize;
    }

    @Override
    public final int getSerializedSize() {
        int size = 0;
        if (hasLevel) {
            size += CodedOutputStreamMicro.computeInt32Size(1, level);
        }
        if (hasTitle) {
            size += CodedOutputStreamMicro.computeStringSize(2, title);
        }
        if (hasImage) {
            size += CodedOutputStreamMicro.computeInt64Size(3, imageId);
        }
        // values has no has-flag: each element is sized as its own field-4 entry, a tag plus a
        // varint, and an empty list adds nothing.
        for (Object value : values) {
            size += CodedOutputStreamMicro.computeInt32Size(4, (Integer) value);
        }
        if (hasSpinCount) {
            size += CodedOutputStreamMicro.computeInt32Size(5, spinCount);
        }
        if (hasTimer) {
            size += CodedOutputStreamMicro.computeInt64Size(6, timeLeft);
        }
        if (hasContentName) {
            size += CodedOutputStreamMicro.computeStringSize(7, contentName);
        }
        if (hasDiscount) {
            size += CodedOutputStreamMicro.computeInt32Size(8, discountPercent);
        }
        cachedSize = size;
        return size;
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
        while (true) {
            int tag = input.readTag();
            // A tag is the field number times 8 plus the wire type: 8 is field 1 as a varint, 18
            // is field 2 length-delimited (2*8+2), and 58 is field 7 length-delimited.
            switch (tag) {
                case 0:
                    return this;
                case 8:
                    // Each field sets its value and its has-flag together; a field that appears
                    // twice keeps the last value read.
                    level = input.readInt32();
                    hasLevel = true;
                    break;
                case 18:
                    title = input.readString();
                    hasTitle = true;
                    break;
                case 24:
                    imageId = input.readInt64();
                    hasImage = true;
                    break;
                // Only the unpacked form of field 4 (wire type 0) is read here; a packed field-4
                // entry has tag 34 and goes to parseUnknownField.
                case 32:
                    // The shared empty list cannot take elements, so the first value replaces it.
                    if (values.isEmpty()) {
                        values = new ArrayList();
                    }
                    values.add(input.readInt32());
                    break;
                case 40:
                    spinCount = input.readInt32();
                    hasSpinCount = true;
                    break;
                case 48:
                    timeLeft = input.readInt64();
                    hasTimer = true;
                    break;
                case 58:
                    contentName = input.readString();
                    hasContentName = true;
                    break;
                case 64:
                    discountPercent = input.readInt32();
                    hasDiscount = true;
                    break;
                default:
                    // When parseUnknownField returns false, parsing stops and the fields read so
                    // far stay set.
                    if (!parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        // A has-flag left false leaves its field out even when the value is set; values are
        // written between fields 3 and 5, in the same order as getSerializedSize.
        if (hasLevel) {
            output.writeInt32(1, level);
        }
        if (hasTitle) {
            output.writeString(2, title);
        }
        if (hasImage) {
            output.writeInt64(3, imageId);
        }
        for (Object value : values) {
            output.writeInt32(4, (Integer) value);
        }
        if (hasSpinCount) {
            output.writeInt32(5, spinCount);
        }
        if (hasTimer) {
            output.writeInt64(6, timeLeft);
        }
        if (hasContentName) {
            output.writeString(7, contentName);
        }
        if (hasDiscount) {
            output.writeInt32(8, discountPercent);
        }
    }
}
