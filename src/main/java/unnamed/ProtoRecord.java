/*
 * Protocol buffer message for the micro runtime, holding 25 numbered fields: scalar ints and bools
 * each paired with a has-flag, one string, one nested header message, and repeated lists of nested
 * messages and ints. mergeFrom reads tagged fields from a stream into these members.
 * getSerializedSize sums the encoded size of every present field and stores it in cachedSize, and
 * writeTo emits the same fields in ascending field-number order. A scalar is encoded only when its
 * has-flag is true, so a value set without its flag is left out of both the size and the output.
 * getSerializedSize and writeTo must agree field by field, or the length prefixes written for this
 * message would not match its bytes.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class ProtoRecord extends MessageMicro {
    /**
     * Each hasX flag marks whether its paired value is present; mergeFrom sets it whenever the
     * field is read, and only flagged values are sized and written.
     */
    public boolean hasFirst;
    public int first;
    public boolean hasSecond;
    public int second;
    /**
     * Repeated field 3: each element is written as its own length-delimited entry, so an empty
     * list adds no bytes.
     */
    public List primaryItems;
    public List secondaryItems;
    public boolean hasHeader;
    public CardMessage header;
    public boolean hasLimit;
    public int limit;
    public boolean hasOffset;
    public int offset;
    public boolean hasEnabled;
    public boolean enabled;
    public boolean hasPriority;
    public int priority;
    public boolean hasVisible;
    public boolean visible;
    public boolean hasMode;
    public int mode;
    public boolean hasActive;
    public boolean active;
    public boolean hasWidth;
    public int width;
    public boolean hasHeight;
    public int height;
    public boolean hasDepth;
    public int depth;
    public boolean hasScale;
    public int scale;
    public List nestedItems;
    public boolean hasAlpha;
    public int alpha;
    public boolean hasRadius;
    public int radius;
    public boolean hasOrder;
    public int order;
    /**
     * Repeated field 21 of int32 values, stored unpacked so that every value carries its own tag.
     */
    public List codes;
    public boolean hasName;
    public String name;
    public List entries;
    public boolean hasFlagA;
    public boolean flagA;
    public boolean hasFlagB;
    public boolean flagB;
    /**
     * Encoded byte size from the last getSerializedSize call; a negative value makes getCachedSize
     * recompute it.
     */
    public int cachedSize;

    @Override
    public final int getCachedSize() {
        // A negative size forces a fresh computation, which also stores the result in cachedSize.
        if (this.cachedSize < 0) {
            getSerializedSize();
        }
        return this.cachedSize;
    }

    @Override
    public final int getSerializedSize() {
        // Each present int32 costs its tag plus a varint; e.g. field 1 with value 5 takes 1 tag
        // byte and 1 value byte, while a negative int32 takes 10 value bytes because it is
        // sign-extended to 64 bits.
        int serializedSize = this.hasFirst ? CodedOutputStreamMicro.computeInt32Size(1, this.first) : 0;
        if (this.hasSecond) {
            serializedSize += CodedOutputStreamMicro.computeInt32Size(2, this.second);
        }
        // Each message entry costs its tag, a length varint and the nested message's own
        // serialized size.
        for (CardMessage cardMessage : (List<CardMessage>) primaryItems) {
            serializedSize += CodedOutputStreamMicro.computeMessageSize(3, cardMessage);
        }
        for (CardMessage cardMessage : (List<CardMessage>) secondaryItems) {
            serializedSize += CodedOutputStreamMicro.computeMessageSize(4, cardMessage);
        }
        if (this.hasHeader) {
            serializedSize += CodedOutputStreamMicro.computeMessageSize(5, header);
        }
        if (this.hasLimit) {
            serializedSize += CodedOutputStreamMicro.computeInt32Size(6, this.limit);
        }
        if (this.hasOffset) {
            serializedSize += CodedOutputStreamMicro.computeInt32Size(7, this.offset);
        }
        if (this.hasEnabled) {
            serializedSize += CodedOutputStreamMicro.computeBoolSize(8, this.enabled);
        }
        if (this.hasPriority) {
            serializedSize += CodedOutputStreamMicro.computeInt32Size(9, this.priority);
        }
        if (this.hasVisible) {
            serializedSize += CodedOutputStreamMicro.computeBoolSize(10, this.visible);
        }
        if (this.hasMode) {
            serializedSize += CodedOutputStreamMicro.computeInt32Size(11, this.mode);
        }
        if (this.hasActive) {
            serializedSize += CodedOutputStreamMicro.computeBoolSize(12, this.active);
        }
        if (this.hasWidth) {
            serializedSize += CodedOutputStreamMicro.computeInt32Size(13, this.width);
        }
        if (this.hasHeight) {
            serializedSize += CodedOutputStreamMicro.computeInt32Size(14, this.height);
        }
        if (this.hasDepth) {
            serializedSize += CodedOutputStreamMicro.computeInt32Size(15, this.depth);
        }
        if (this.hasScale) {
            serializedSize += CodedOutputStreamMicro.computeInt32Size(16, this.scale);
        }
        for (CardMessage cardMessage : (List<CardMessage>) nestedItems) {
            serializedSize += CodedOutputStreamMicro.computeMessageSize(17, cardMessage);
        }
        if (this.hasAlpha) {
            serializedSize += CodedOutputStreamMicro.computeInt32Size(18, this.alpha);
        }
        if (this.hasRadius) {
            serializedSize += CodedOutputStreamMicro.computeInt32Size(19, this.radius);
        }
        if (this.hasOrder) {
            serializedSize += CodedOutputStreamMicro.computeInt32Size(20, this.order);
        }
        // This loop sums only the value varints of codes; their tags are added separately just
        // below.
        int i = 0;
        for (int j : (List<Integer>) this.codes) {
            i += CodedOutputStreamMicro.computeInt32SizeNoTag(j);
        }
        // Field 21 with wire type 0 has tag 21 << 3 = 168, which needs two varint bytes, hence two
        // bytes per element; e.g. codes [1, 300] add 1 + 2 value bytes plus 4 tag bytes, 7 in
        // total.
        int size = serializedSize + i + 2 * this.codes.size();
        if (this.hasName) {
            size += CodedOutputStreamMicro.computeStringSize(22, this.name);
        }
        for (Int32Int64Message entry : (List<Int32Int64Message>) this.entries) {
            size += CodedOutputStreamMicro.computeMessageSize(23, entry);
        }
        if (this.hasFlagA) {
            size += CodedOutputStreamMicro.computeBoolSize(24, this.flagA);
        }
        if (this.hasFlagB) {
            size += CodedOutputStreamMicro.computeBoolSize(25, this.flagB);
        }
        // Storing the total lets getCachedSize return it without recomputing; any later change to
        // a field leaves it stale until this method runs again.
        this.cachedSize = size;
        return size;
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro codedInputStreamMicro) throws IOException {
        while (true) {
            // readTag returns 0 at end of input; every other tag is field number << 3 | wire type,
            // e.g. 8 is field 1 with type 0 (varint) and 26 is field 3 with type 2
            // (length-delimited).
            int tag = codedInputStreamMicro.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 8:
                    // Scalar fields overwrite any earlier value, so when a field appears twice the
                    // last occurrence wins.
                    this.first = codedInputStreamMicro.readInt32();
                    this.hasFirst = true;
                    continue;
                case 16:
                    this.second = codedInputStreamMicro.readInt32();
                    this.hasSecond = true;
                    continue;
                case 26:
                    CardMessage cardMessage = new CardMessage();
                    codedInputStreamMicro.readMessage(cardMessage);
                    // An empty list is swapped for a new ArrayList before the element is added; a
                    // non-empty list is appended to, so repeated occurrences accumulate in stream
                    // order.
                    if (primaryItems.isEmpty()) {
                        this.primaryItems = new ArrayList();
                    }
                    this.primaryItems.add(cardMessage);
                    continue;
                case 34:
                    CardMessage cardMessage2 = new CardMessage();
                    codedInputStreamMicro.readMessage(cardMessage2);
                    if (secondaryItems.isEmpty()) {
                        this.secondaryItems = new ArrayList();
                    }
                    this.secondaryItems.add(cardMessage2);
                    continue;
                case 42:
                    CardMessage cardMessage3 = new CardMessage();
                    codedInputStreamMicro.readMessage(cardMessage3);
                    // The header is replaced, not merged, each time field 5 appears.
                    this.hasHeader = true;
                    this.header = cardMessage3;
                    continue;
                case 48:
                    this.limit = codedInputStreamMicro.readInt32();
                    this.hasLimit = true;
                    continue;
                case 56:
                    this.offset = codedInputStreamMicro.readInt32();
                    this.hasOffset = true;
                    continue;
                case 64:
                    this.enabled = codedInputStreamMicro.readBool();
                    this.hasEnabled = true;
                    continue;
                case 72:
                    this.priority = codedInputStreamMicro.readInt32();
                    this.hasPriority = true;
                    continue;
                case 80:
                    this.visible = codedInputStreamMicro.readBool();
                    this.hasVisible = true;
                    continue;
                case 88:
                    this.mode = codedInputStreamMicro.readInt32();
                    this.hasMode = true;
                    continue;
                case 96:
                    this.active = codedInputStreamMicro.readBool();
                    this.hasActive = true;
                    continue;
                case 104:
                    this.width = codedInputStreamMicro.readInt32();
                    this.hasWidth = true;
                    continue;
                case 112:
                    this.height = codedInputStreamMicro.readInt32();
                    this.hasHeight = true;
                    continue;
                case 120:
                    this.depth = codedInputStreamMicro.readInt32();
                    this.hasDepth = true;
                    continue;
                case 128:
                    this.scale = codedInputStreamMicro.readInt32();
                    this.hasScale = true;
                    continue;
                // 138 is field 17 (17 << 3 = 136) with wire type 2.
                case 138:
                    CardMessage cardMessage4 = new CardMessage();
                    codedInputStreamMicro.readMessage(cardMessage4);
                    if (nestedItems.isEmpty()) {
                        this.nestedItems = new ArrayList();
                    }
                    this.nestedItems.add(cardMessage4);
                    continue;
                case 144:
                    this.alpha = codedInputStreamMicro.readInt32();
                    this.hasAlpha = true;
                    continue;
                case 152:
                    this.radius = codedInputStreamMicro.readInt32();
                    this.hasRadius = true;
                    continue;
                case 160:
                    this.order = codedInputStreamMicro.readInt32();
                    this.hasOrder = true;
                    continue;
                case 168:
                    // Field 21 is read as one varint per tag; a packed encoding of the same field
                    // would arrive under tag 170 and go to the default branch instead.
                    int int32 = codedInputStreamMicro.readInt32();
                    if (codes.isEmpty()) {
                        this.codes = new ArrayList();
                    }
                    this.codes.add(int32);
                    continue;
                case 178:
                    this.name = codedInputStreamMicro.readString();
                    this.hasName = true;
                    continue;
                case 186:
                    // The entry is reset to zero values with cachedSize -1 before reading, so its
                    // size is recomputed when it is next asked for.
                    Int32Int64Message entry = new Int32Int64Message();
                    entry.int32Value = 0;
                    entry.int64Value = 0L;
                    entry.cachedSize = -1;
                    codedInputStreamMicro.readMessage(entry);
                    if (entries.isEmpty()) {
                        this.entries = new ArrayList();
                    }
                    this.entries.add(entry);
                    continue;
                case 192:
                    this.flagA = codedInputStreamMicro.readBool();
                    this.hasFlagA = true;
                    continue;
                case 200:
                    this.flagB = codedInputStreamMicro.readBool();
                    this.hasFlagB = true;
                    continue;
                default:
                    // Unknown tags go to parseUnknownField: a false result ends parsing and
                    // returns what was read so far, and otherwise the field is consumed and the
                    // loop goes on.
                    if (!parseUnknownField(codedInputStreamMicro, tag)) {
                        return this;
                    } else {
                        continue;
                    }
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro codedOutputStreamMicro) throws IOException {
        // Fields go out in ascending number order, the same order in which getSerializedSize
        // counts them.
        if (this.hasFirst) {
            codedOutputStreamMicro.writeInt32(1, this.first);
        }
        if (this.hasSecond) {
            codedOutputStreamMicro.writeInt32(2, this.second);
        }
        for (CardMessage cardMessage : (List<CardMessage>) primaryItems) {
            codedOutputStreamMicro.writeMessage(3, cardMessage);
        }
        for (CardMessage cardMessage : (List<CardMessage>) this.secondaryItems) {
            codedOutputStreamMicro.writeMessage(4, cardMessage);
        }
        if (this.hasHeader) {
            codedOutputStreamMicro.writeMessage(5, header);
        }
        if (this.hasLimit) {
            codedOutputStreamMicro.writeInt32(6, this.limit);
        }
        if (this.hasOffset) {
            codedOutputStreamMicro.writeInt32(7, this.offset);
        }
        if (this.hasEnabled) {
            codedOutputStreamMicro.writeBool(8, this.enabled);
        }
        if (this.hasPriority) {
            codedOutputStreamMicro.writeInt32(9, this.priority);
        }
        if (this.hasVisible) {
            codedOutputStreamMicro.writeBool(10, this.visible);
        }
        if (this.hasMode) {
            codedOutputStreamMicro.writeInt32(11, this.mode);
        }
        if (this.hasActive) {
            codedOutputStreamMicro.writeBool(12, this.active);
        }
        if (this.hasWidth) {
            codedOutputStreamMicro.writeInt32(13, this.width);
        }
        if (this.hasHeight) {
            codedOutputStreamMicro.writeInt32(14, this.height);
        }
        if (this.hasDepth) {
            codedOutputStreamMicro.writeInt32(15, this.depth);
        }
        if (this.hasScale) {
            codedOutputStreamMicro.writeInt32(16, this.scale);
        }
        for (CardMessage cardMessage : (List<CardMessage>) this.nestedItems) {
            codedOutputStreamMicro.writeMessage(17, cardMessage);
        }
        if (this.hasAlpha) {
            codedOutputStreamMicro.writeInt32(18, this.alpha);
        }
        if (this.hasRadius) {
            codedOutputStreamMicro.writeInt32(19, this.radius);
        }
        if (this.hasOrder) {
            codedOutputStreamMicro.writeInt32(20, this.order);
        }
        // Each code is written with its own field-21 tag, matching the two tag bytes per element
        // counted in getSerializedSize.
        for (int intValue : (List<Integer>) codes) {
            codedOutputStreamMicro.writeInt32(21, intValue);
        }
        if (this.hasName) {
            codedOutputStreamMicro.writeString(22, this.name);
        }
        for (Int32Int64Message entry : (List<Int32Int64Message>) entries) {
            codedOutputStreamMicro.writeMessage(23, entry);
        }
        if (this.hasFlagA) {
            codedOutputStreamMicro.writeBool(24, this.flagA);
        }
        if (this.hasFlagB) {
            codedOutputStreamMicro.writeBool(25, this.flagB);
        }
    }
}
