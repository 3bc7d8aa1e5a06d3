/*
 * Encodes and decodes the presence message with protobuf micro. Each field has a has-flag, and
 * only fields whose flag is set are sized or written. mergeFrom reads tags until the end of input,
 * sets each known field together with its flag, and hands unknown tags to parseUnknownField.
 * getSerializedSize must count exactly what writeTo writes, and it stores the result for
 * getCachedSize. The Object fields must hold PresenceStatus, PresenceMode and ModerationEvent
 * whenever their flags are set, or the casts throw ClassCastException.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * A presence of the messaging service: its type (value, a PresenceStatus), to whom (detail)
 * and from whom it goes, the sender's name, availability (a PresenceMode) and status text, an
 * error, and for a chat room member the room event (details, a ModerationEvent).
 */
public final class WhateverMessage extends MessageMicro {
    /** The schema variant the creator picked; every variant reads and writes the same fields. */
    public final int kind;
    /**
     * A false flag keeps the field out of the size and the output even if its value is set.
     */
    public boolean hasValue;
    public Object value; // 1
    public boolean hasDetail;
    public String detail = ""; // 2
    public boolean hasFrom;
    public String from = ""; // 3
    public boolean hasName;
    public String name = ""; // 4
    public boolean hasAvailability;
    public Object availability; // 5
    public boolean hasStatusText;
    public String statusText = ""; // 6
    public boolean hasError;
    public OneofMessage error; // 7
    public boolean hasPayload;
    public Object details; // 8
    /** -1 until getSerializedSize has run. */
    public int cachedSize = -1;

    public WhateverMessage(int kind) {
        this.kind = kind;
    }

    @Override
    public final int getCachedSize() {
        // Computes only when no size is stored; later field changes do not clear it, so the value
        // comes from the last getSerializedSize run.
        if (this.cachedSize < 0) {
            getSerializedSize();
        }
        return this.cachedSize;
    }

    @Override
    public final int getSerializedSize() {
        int size = 0;
        if (this.hasValue) {
            // Enum fields are sized from their wire number; this one is field 1.
            size += CodedOutputStreamMicro.computeEnumSize(1, ((PresenceStatus) this.value).getNumber());
        }
        if (this.hasDetail) {
            size += CodedOutputStreamMicro.computeStringSize(2, this.detail);
        }
        if (this.hasFrom) {
            size += CodedOutputStreamMicro.computeStringSize(3, this.from);
        }
        if (this.hasName) {
            size += CodedOutputStreamMicro.computeStringSize(4, this.name);
        }
        if (this.hasAvailability) {
            size += CodedOutputStreamMicro.computeEnumSize(5, ((PresenceMode) this.availability).getNumber());
        }
        if (this.hasStatusText) {
            size += CodedOutputStreamMicro.computeStringSize(6, this.statusText);
        }
        if (this.hasError) {
            // A nested message counts its tag, its length prefix and its body.
            size += CodedOutputStreamMicro.computeMessageSize(7, this.error);
        }
        if (this.hasPayload) {
            size += CodedOutputStreamMicro.computeMessageSize(8, ((ModerationEvent) this.details));
        }
        this.cachedSize = size;
        return size;
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
        while (true) {
            // A tag is the field number shifted left three bits plus the wire type: 8 is field 1
            // varint, 18 is field 2 length-delimited, 40 is field 5 varint, and 58 and 66 are the
            // nested messages of fields 7 and 8.
            int tag = input.readTag();
            switch (tag) {
                // readTag gives 0 at the end of input, which ends the merge.
                case 0:
                    return this;
                case 8: {
                    PresenceStatus value = PresenceStatus.forNumber(input.readEnum());
                    // A number this client does not know leaves the field unset.
                    if (value == null) {
                        break;
                    }
                    this.value = value;
                    this.hasValue = true;
                    break;
                }
                case 18: {
                    // If a field appears again in the input, the last occurrence wins.
                    this.detail = input.readString();
                    this.hasDetail = true;
                    break;
                }
                case 26: {
                    this.from = input.readString();
                    this.hasFrom = true;
                    break;
                }
                case 34: {
                    this.name = input.readString();
                    this.hasName = true;
                    break;
                }
                case 40: {
                    PresenceMode value = PresenceMode.fromNumber(input.readEnum());
                    // A number this client does not know leaves the field unset.
                    if (value == null) {
                        break;
                    }
                    this.availability = value;
                    this.hasAvailability = true;
                    break;
                }
                case 50: {
                    this.statusText = input.readString();
                    this.hasStatusText = true;
                    break;
                }
                case 58: {
                    // Each field 7 read builds a fresh OneofMessage, so a second occurrence
                    // replaces the first instead of merging into it.
                    OneofMessage value = new OneofMessage(4, true);
                    input.readMessage(value);
                    this.error = value;
                    this.hasError = true;
                    break;
                }
                case 66: {
                    ModerationEvent value = new ModerationEvent();
                    input.readMessage(value);
                    this.details = value;
                    this.hasPayload = true;
                    break;
                }
                default:
                    // Unknown fields are skipped; when parseUnknownField returns false, the merge
                    // stops there.
                    if (!parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        // Fields go out in field-number order, matching the sizes counted in getSerializedSize.
        if (this.hasValue) {
            output.writeEnum(1, ((PresenceStatus) this.value).getNumber());
        }
        if (this.hasDetail) {
            output.writeString(2, this.detail);
        }
        if (this.hasFrom) {
            output.writeString(3, this.from);
        }
        if (this.hasName) {
            output.writeString(4, this.name);
        }
        if (this.hasAvailability) {
            output.writeEnum(5, ((PresenceMode) this.availability).getNumber());
        }
        if (this.hasStatusText) {
            output.writeString(6, this.statusText);
        }
        if (this.hasError) {
            output.writeMessage(7, this.error);
        }
        if (this.hasPayload) {
            output.writeMessage(8, ((ModerationEvent) this.details));
        }
    }
}
