/*
 * Converts a message of a header, a timestamp, three repeated ChipsGift lists and three int fields
 * to and from the protobuf-micro wire format. mergeFrom reads tags until end of input, setting
 * each scalar's has-flag and appending repeated elements. getSerializedSize and writeTo then walk
 * the same fields in the same order, and the computed size is kept for getCachedSize. Assigning a
 * value field directly without also setting its has-flag leaves it out of the output.
 */
package unnamed;

import java.util.List;

/**
 * Protobuf-micro message; every scalar field has a has-flag, and only fields whose flag is set are
 * sized and written.
 */
public final class ChipsGiftsResponse extends com.google.protobuf.micro.MessageMicro {
    /**
     * Replaced wholesale by each field-1 occurrence in mergeFrom; the size and write steps read it
     * only when hasHeader is true.
     */
    public HeaderMessage header_ = null;
    public boolean hasHeader;

    /**
     * Written as an int64 varint under field 2; a negative value takes the full ten bytes.
     */
    public long timestamp_ = 0L;
    public boolean hasTimestamp;

    /**
     * Repeated fields start as the shared immutable empty list; mergeFrom swaps in an ArrayList
     * before the first add.
     */
    public List entries =
            java.util.Collections.emptyList();

    /**
     * Field 4; filled and written exactly like entries.
     */
    public List items =
            java.util.Collections.emptyList();

    /**
     * Field 5, handled the same way.
     */
    public java.util.List extras =
            java.util.Collections.emptyList();

    /**
     * Field 6; a parsed zero still sets hasCount, so it is written back even though it equals the
     * default.
     */
    public int count_ = 0;

    public boolean hasCount;

    public int limit_ = 0;
    public boolean hasLimit;

public int offset_ = 0;
    public boolean hasOffset;

    /**
     * -1 means not yet computed; getSerializedSize stores its result here.
     */
    public int cachedSize = -1;

    @Override
    public final int getCachedSize() {
        // Reuses the size from the last getSerializedSize; changing a field afterwards leaves this
        // value stale until getSerializedSize runs again.
        if (cachedSize < 0) {
// getSerializedSize sets cachedSize
            getSerializedSize();
        }
        return cachedSize;
    }
    @Override
    public final int getSerializedSize() {
        // Must visit fields in the same order and with the same numbers as writeTo, or the cached
        // size will not match the bytes written.
        int size = 0;
        if (hasHeader) {
            size += com.google.protobuf.micro.CodedOutputStreamMicro.computeMessageSize(1, header_);
        }
        if (hasTimestamp) {
            size += com.google.protobuf.micro.CodedOutputStreamMicro.computeInt64Size(2, timestamp_);
        }
        // Every element costs its own tag and length prefix, so an empty list adds nothing.
        for (ChipsGift element : (List<ChipsGift>) entries) {
            size += com.google.protobuf.micro.CodedOutputStreamMicro.computeMessageSize(3, element);
        }
        // Each list is sized under its own field number, so elements of one list never mix with
        // another's on the wire.
        for (ChipsGift element : (List<ChipsGift>) items) {
            size += com.google.protobuf.micro.CodedOutputStreamMicro.computeMessageSize(4, element);
        }
        for (ChipsGift element : (List<ChipsGift>) extras) {
            size += com.google.protobuf.micro.CodedOutputStreamMicro.computeMessageSize(5, element);
        }
        if (hasCount) {
            size += com.google.protobuf.micro.CodedOutputStreamMicro.computeInt32Size(6, count_);
        }
        if (hasLimit) {
            size += com.google.protobuf.micro.CodedOutputStreamMicro.computeInt32Size(7, limit_);
        }
        if (hasOffset) {
            size += com.google.protobuf.micro.CodedOutputStreamMicro.computeInt32Size(8, offset_);
        }
        // Stored so a later getCachedSize does not walk the fields again.
        cachedSize = size;
        return size;
    }

    @Override
    public final com.google.protobuf.micro.MessageMicro mergeFrom(
            com.google.protobuf.micro.CodedInputStreamMicro input)
            throws java.io.IOException {
        // A later occurrence of a scalar or header field overwrites the earlier value, while
        // repeated elements append to whatever the lists already hold.
        while (true) {
            // A tag is field number shifted left by 3 with the wire type in the low bits: 10 is
            // field 1 length-delimited, 16 is field 2 varint, 48 is field 6 varint.
            int tag = input.readTag();
            switch (tag) {
                // Tag 0 means end of input.
                case 0:
                    return this;
                default: {
                    // Unknown fields are skipped; a false result means an end-group tag, which
                    // also stops this message.
                    if (!parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
                case 10: {
                    // A fresh HeaderMessage is filled and then replaces any earlier header instead
                    // of merging into it.
                    HeaderMessage value = new HeaderMessage();
                    input.readMessage(value);
                    hasHeader = true;
                    header_ = value;
                    break;
                }
                case 16: {
                    long value = input.readInt64();
                    hasTimestamp = true;
                    timestamp_ = value;
                    break;
                }
                // 26 = 3 << 3 | 2: field 3, length-delimited, one ChipsGift per occurrence.
                case 26: {
                    ChipsGift value = new ChipsGift();
                    input.readMessage(value);
                    // Swapping only while empty keeps the immutable emptyList from ever receiving
                    // add.
                    if (entries.isEmpty()) {
                        entries = new java.util.ArrayList();
                    }
                    entries.add(value);
                    break;
                }
                // 34 = 4 << 3 | 2: field 4.
                case 34: {
                    ChipsGift value = new ChipsGift();
                    input.readMessage(value);
                    if (items.isEmpty()) {
                        items = new java.util.ArrayList();
                    }
                    items.add(value);
                    break;
                }
                // 42 = 5 << 3 | 2: field 5.
                case 42: {
                    ChipsGift value = new ChipsGift();
                    input.readMessage(value);
                    if (extras.isEmpty()) {
                        extras = new java.util.ArrayList();
                    }
                    extras.add(value);
                    break;
                }
                case 48: {
                    int value = input.readInt32();
                    hasCount = true;
                    count_ = value;
                    break;
                }
                // 56 = 7 << 3 | 0: field 7, varint.
                case 56: {
                    int value = input.readInt32();
                    hasLimit = true;
                    limit_ = value;
                    break;
                }
                // 64 = 8 << 3 | 0: field 8, varint.
                case 64: {
                    int value = input.readInt32();
                    hasOffset = true;
                    offset_ = value;
                    break;
                }
            }
        }
    }

    /**
     * Fields are written in ascending field number, matching getSerializedSize.
     */
    @Override
    public final void writeTo(com.google.protobuf.micro.CodedOutputStreamMicro output)
            throws java.io.IOException {
        // Field numbers here must equal those behind mergeFrom's tags, or a written message reads
        // back into different fields.
        if (hasHeader) {
            output.writeMessage(1, header_);
        }
        if (hasTimestamp) {
            output.writeInt64(2, timestamp_);
        }
        for (ChipsGift element : (List<ChipsGift>) entries) {
            output.writeMessage(3, element);
        }
        for (ChipsGift element : (List<ChipsGift>) items) {
            output.writeMessage(4, element);
        }
        for (ChipsGift element : (List<ChipsGift>) extras) {
            output.writeMessage(5, element);
        }
        if (hasCount) {
            output.writeInt32(6, count_);
        }
        if (hasLimit) {
            output.writeInt32(7, limit_);
        }
        if (hasOffset) {
            output.writeInt32(8, offset_);
        }
    }
}
