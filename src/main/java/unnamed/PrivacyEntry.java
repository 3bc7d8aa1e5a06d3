/*
 * A protobuf-micro message of six optional scalar fields, each paired with a has flag.
 * getSerializedSize and writeTo test the same flags in the same field order, so the cached size
 * matches the bytes written, and mergeFrom sets each value together with its flag. A field whose
 * flag is false is neither counted nor written, whatever value it holds.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * One item of the user's privacy list: whom it is about (type and value, e.g. a jid), whether
 * it blocks them, which kinds of traffic it filters (messages, requests) and its order.
 */
public final class PrivacyEntry extends MessageMicro {
    public boolean hasType;
    public PrivacyItemType type; // 1
    public boolean hasValue;
    /**
     * Starts empty and is written only once hasValue is set, so an empty string and an absent
     * value differ on the wire.
     */
    public String value = ""; // 2
    public boolean hasBlocked;
    public boolean blocked; // 3
    public boolean hasOrder;
    public int order; // 4
    public boolean hasFilterMessage;
    public boolean filterMessage; // 5
    public boolean hasFilterIq;
    public boolean filterIq; // 6
    /** -1 until getSerializedSize has run. */
    public int cachedSize = -1;

    @Override
    public final int getCachedSize() {
        // Filled lazily; editing fields leaves the cache stale until getSerializedSize runs again.
        if (this.cachedSize < 0) {
            getSerializedSize();
        }
        return this.cachedSize;
    }

    @Override
    public final int getSerializedSize() {
        int size = 0;
        if (this.hasType) {
            size += CodedOutputStreamMicro.computeEnumSize(1, this.type.getNumber());
        }
        if (this.hasValue) {
            size += CodedOutputStreamMicro.computeStringSize(2, this.value);
        }
        if (this.hasBlocked) {
            // Example: blocked set to true takes one tag byte (24) and one value byte, so 2 bytes.
            size += CodedOutputStreamMicro.computeBoolSize(3, this.blocked);
        }
        if (this.hasOrder) {
            // The int32 encoding sign-extends a negative order to a 10-byte varint.
            size += CodedOutputStreamMicro.computeInt32Size(4, this.order);
        }
        if (this.hasFilterMessage) {
            size += CodedOutputStreamMicro.computeBoolSize(5, this.filterMessage);
        }
        if (this.hasFilterIq) {
            size += CodedOutputStreamMicro.computeBoolSize(6, this.filterIq);
        }
        this.cachedSize = size;
        return size;
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
        while (true) {
            int tag = input.readTag();
            // A tag is the field number shifted left by three plus the wire type. Tags 8, 24, 32,
            // 40 and 48 are fields 1 and 3 to 6 as varints, 18 is field 2 length-delimited, and 0
            // ends the input.
            switch (tag) {
                case 0:
                    return this;
                case 8: {
                    PrivacyItemType value = PrivacyItemType.forNumber(input.readEnum());
                    // A number this client does not know leaves the field unset.
                    if (value == null) {
                        break;
                    }
                    this.type = value;
                    this.hasType = true;
                    break;
                }
                case 18: {
                    this.value = input.readString();
                    this.hasValue = true;
                    break;
                }
                case 24: {
                    this.blocked = input.readBool();
                    this.hasBlocked = true;
                    break;
                }
                case 32: {
                    this.order = input.readInt32();
                    this.hasOrder = true;
                    break;
                }
                case 40: {
                    this.filterMessage = input.readBool();
                    this.hasFilterMessage = true;
                    break;
                }
                case 48: {
                    this.filterIq = input.readBool();
                    this.hasFilterIq = true;
                    break;
                }
                default:
                    // A false return from parseUnknownField stops parsing and keeps what was read
                    // so far; otherwise the unknown field is skipped.
                    if (!parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (this.hasType) {
            // type must be non-null whenever hasType is true, since its number is read here.
            output.writeEnum(1, this.type.getNumber());
        }
        if (this.hasValue) {
            output.writeString(2, this.value);
        }
        if (this.hasBlocked) {
            output.writeBool(3, this.blocked);
        }
        if (this.hasOrder) {
            output.writeInt32(4, this.order);
        }
        if (this.hasFilterMessage) {
            output.writeBool(5, this.filterMessage);
        }
        if (this.hasFilterIq) {
            output.writeBool(6, this.filterIq);
        }
    }
}
