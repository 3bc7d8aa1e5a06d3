/*
 * Holds a protobuf-micro message that has two wire layouts, chosen by the variant given to the
 * constructor. Variant 0 uses the fields as their names read, with typed enums and a nested
 * ModerationEvent. Any other variant stores a MessageKind in status and strings in value and
 * details, and each of its has-flags marks a different field than its name. getSerializedSize,
 * mergeFrom and writeTo each switch on variant and must agree on field numbers, flags and order.
 * cachedSize starts at -1 and is filled in by getSerializedSize.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class GameMessageMicro extends MessageMicro {
    /**
     * -1 means not computed; getCachedSize computes it on first use, while getSerializedSize
     * recomputes and stores it on every call.
     */
    public int cachedSize;
    /**
     * 0 selects the first layout and every other value the second; the constructor treats only 1
     * specially.
     */
    public final int variant;
    /**
     * In the second layout the flags are shifted: hasText marks status at field 1, hasDetail text
     * at 2, hasExtra detail at 3, hasStatus extra at 4, hasValue comment at 5, hasPayload value at
     * 6, hasComment details at 7 and hasDetails payload at 8.
     */
    public boolean hasComment;
    public String comment;
    public boolean hasText;
    public String text;
    public boolean hasDetail;
    public String detail;
    public boolean hasExtra;
    public String extra;
    public boolean hasStatus;
    public Enum status;
    public boolean hasValue;
    public Object value;
    public boolean hasDetails;
    public Object details;
    public boolean hasPayload;
    public OneofMessage payload;

    public GameMessageMicro(int variant) {
        this.variant = variant;
        // Variant 1 starts value and details as empty strings; every other variant leaves both
        // null, and in variant 0 they later hold a ValueKind and a ModerationEvent.
        switch (variant) {
            case 1:
                this.text = "";
                this.detail = "";
                this.extra = "";
                this.comment = "";
                this.value = "";
                this.details = "";
                this.payload = null;
                this.cachedSize = -1;
                return;
            default:
                this.text = "";
                this.detail = "";
                this.extra = "";
                this.payload = null;
                this.comment = "";
                this.details = null;
                this.cachedSize = -1;
                return;
        }
    }

    @Override
    public final int getCachedSize() {
        // Both branches do the same: compute the size once if it is still negative, then return
        // the stored value.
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

    @Override
    public final int getSerializedSize() {
        int size;
        switch (this.variant) {
            case 0:
                // Each present field adds its tag plus its encoded value. Example: hasText with
                // text "ab" adds 1 byte of tag, 1 byte of length and 2 bytes of UTF-8, so 4.
                size = this.hasText ? 0 + CodedOutputStreamMicro.computeStringSize(1, this.text) : 0;
                if (this.hasDetail) {
                    size += CodedOutputStreamMicro.computeStringSize(2, this.detail);
                }
                if (this.hasExtra) {
                    size += CodedOutputStreamMicro.computeStringSize(3, this.extra);
                }
                if (this.hasStatus) {
                    // Enum fields are sized by their wire number, not their ordinal.
                    size += CodedOutputStreamMicro.computeEnumSize(4, ((StatusKind) this.status).number);
                }
                if (this.hasValue) {
                    size += CodedOutputStreamMicro.computeEnumSize(5, ((ValueKind) this.value).number);
                }
                if (this.hasPayload) {
                    // A nested message adds its own size plus its tag and length prefix.
                    size += CodedOutputStreamMicro.computeMessageSize(6, this.payload);
                }
                if (this.hasDetails) {
                    size += CodedOutputStreamMicro.computeMessageSize(7, (ModerationEvent) this.details);
                }
                if (this.hasComment) {
                    size += CodedOutputStreamMicro.computeStringSize(8, this.comment);
                }
                this.cachedSize = size;
                return size;
            default:
                // Second layout: field 1 is the MessageKind in status but is gated by hasText,
                // following the shifted flag mapping.
                size = this.hasText ? 0 + CodedOutputStreamMicro.computeEnumSize(1, ((MessageKind) this.status).number) : 0;
                if (this.hasDetail) {
                    size += CodedOutputStreamMicro.computeStringSize(2, this.text);
                }
                if (this.hasExtra) {
                    size += CodedOutputStreamMicro.computeStringSize(3, this.detail);
                }
                if (this.hasStatus) {
                    size += CodedOutputStreamMicro.computeStringSize(4, this.extra);
                }
                if (this.hasValue) {
                    size += CodedOutputStreamMicro.computeStringSize(5, this.comment);
                }
                if (this.hasPayload) {
                    size += CodedOutputStreamMicro.computeStringSize(6, (String) this.value);
                }
                if (this.hasComment) {
                    size += CodedOutputStreamMicro.computeStringSize(7, (String) this.details);
                }
                if (this.hasDetails) {
                    size += CodedOutputStreamMicro.computeMessageSize(8, this.payload);
                }
                this.cachedSize = size;
                return size;
        }
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro codedInputStreamMicro) throws IOException {
        // variant is final, so every pass of the loop takes the same branch; each pass reads one
        // tag and stores at most one field.
        while (true) {
            switch (this.variant) {
                case 0:
                    int readTag = codedInputStreamMicro.readTag();
                    switch (readTag) {
                        // readTag returns 0 at the end of input, which ends parsing.
                        case 0:
                            return this;
                        // A tag is the field number times 8 plus the wire type: 10 is field 1 with
                        // type 2 (length-delimited), and 32 is field 4 with type 0 (varint).
                        case 10:
                            String textValue = codedInputStreamMicro.readString();
                            this.hasText = true;
                            this.text = textValue;
                            break;
                        case 18:
                            String detailValue = codedInputStreamMicro.readString();
                            this.hasDetail = true;
                            this.detail = detailValue;
                            break;
                        case 26:
                            String extraValue = codedInputStreamMicro.readString();
                            this.hasExtra = true;
                            this.extra = extraValue;
                            break;
                        case 32:
                            // An enum number that StatusKind does not know leaves the field and
                            // its flag as they were, so the value is dropped.
                            StatusKind statusKind = StatusKind.fromNumber(codedInputStreamMicro.readEnum());
                            if (statusKind != null) {
                                this.hasStatus = true;
                                this.status = statusKind;
                                break;
                            } else {
                                break;
                            }
                        case 40:
                            ValueKind valueKind = ValueKind.fromNumber(codedInputStreamMicro.readEnum());
                            if (valueKind != null) {
                                this.hasValue = true;
                                this.value = valueKind;
                                break;
                            } else {
                                break;
                            }
                        case 50:
                            OneofMessage oneofMessage = new OneofMessage(4, false);
                            codedInputStreamMicro.readMessage(oneofMessage);
                            this.hasPayload = true;
                            this.payload = oneofMessage;
                            break;
                        case 58:
                            // The nested message's strings start empty and its size at -1 before
                            // its bytes are merged in.
                            ModerationEvent moderationEvent = new ModerationEvent();
                            moderationEvent.comment = "";
                            moderationEvent.actor = "";
                            moderationEvent.room = "";
                            moderationEvent.reason = "";
                            moderationEvent.cachedSize = -1;
                            codedInputStreamMicro.readMessage(moderationEvent);
                            this.hasDetails = true;
                            this.details = moderationEvent;
                            break;
                        case 66:
                            String commentValue = codedInputStreamMicro.readString();
                            this.hasComment = true;
                            this.comment = commentValue;
                            break;
                        default:
                            // Unrecognised tags are skipped by parseUnknownField; when it returns
                            // false, parsing stops and the message is returned as read so far.
                            if (parseUnknownField(codedInputStreamMicro, readTag)) {
                                break;
                            } else {
                                return this;
                            }
                    }
                    // continue restarts the loop for the next tag; the default branch reaches the
                    // same point by falling out of the switch.
                    continue;
                default:
                    int tag = codedInputStreamMicro.readTag();
                    switch (tag) {
                        case 0:
                            return this;
                        // Tag 8 is field 1 as a varint, holding the message kind.
                        case 8:
                            int readEnum = codedInputStreamMicro.readEnum();
                            // Only 1 maps to GET and 2 to RESULT; any other number is dropped
                            // without setting hasText.
                            MessageKind messageKind = readEnum != 1 ? readEnum != 2 ? null : MessageKind.RESULT : MessageKind.GET;
                            if (messageKind != null) {
                                this.hasText = true;
                                this.status = messageKind;
                                break;
                            } else {
                                break;
                            }
                        case 18:
                            String textString = codedInputStreamMicro.readString();
                            this.hasDetail = true;
                            this.text = textString;
                            break;
                        case 26:
                            String detailString = codedInputStreamMicro.readString();
                            this.hasExtra = true;
                            this.detail = detailString;
                            break;
                        case 34:
                            String extraString = codedInputStreamMicro.readString();
                            this.hasStatus = true;
                            this.extra = extraString;
                            break;
                        case 42:
                            String commentString = codedInputStreamMicro.readString();
                            this.hasValue = true;
                            this.comment = commentString;
                            break;
                        case 50:
                            String valueString = codedInputStreamMicro.readString();
                            this.hasPayload = true;
                            // In this layout value and details hold strings, unlike in variant 0.
                            this.value = valueString;
                            break;
                        case 58:
                            String detailsString = codedInputStreamMicro.readString();
                            this.hasComment = true;
                            this.details = detailsString;
                            break;
                        // Field 8, the nested payload, sets hasDetails in this layout.
                        case 66:
                            OneofMessage payloadMessage = new OneofMessage(4, false);
                            codedInputStreamMicro.readMessage(payloadMessage);
                            this.hasDetails = true;
                            this.payload = payloadMessage;
                            break;
                        default:
                            if (parseUnknownField(codedInputStreamMicro, tag)) {
                                break;
                            } else {
                                return this;
                            }
                    }
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro codedOutputStreamMicro) throws IOException {
        // Fields are written in ascending field-number order under the same flags
        // getSerializedSize checks, so the two must change together.
        switch (this.variant) {
            case 0:
                if (this.hasText) {
                    codedOutputStreamMicro.writeString(1, this.text);
                }
                if (this.hasDetail) {
                    codedOutputStreamMicro.writeString(2, this.detail);
                }
                if (this.hasExtra) {
                    codedOutputStreamMicro.writeString(3, this.extra);
                }
                if (this.hasStatus) {
                    codedOutputStreamMicro.writeEnum(4, ((StatusKind) this.status).number);
                }
                if (this.hasValue) {
                    codedOutputStreamMicro.writeEnum(5, ((ValueKind) this.value).number);
                }
                if (this.hasPayload) {
                    codedOutputStreamMicro.writeMessage(6, this.payload);
                }
                if (this.hasDetails) {
                    codedOutputStreamMicro.writeMessage(7, (ModerationEvent) this.details);
                }
                if (this.hasComment) {
                    codedOutputStreamMicro.writeString(8, this.comment);
                    return;
                }
                return;
            default:
                // Writes the second layout using the shifted flags; the casts to MessageKind and
                // String assume the fields were set for this variant.
                if (this.hasText) {
                    codedOutputStreamMicro.writeEnum(1, ((MessageKind) this.status).number);
                }
                if (this.hasDetail) {
                    codedOutputStreamMicro.writeString(2, this.text);
                }
                if (this.hasExtra) {
                    codedOutputStreamMicro.writeString(3, this.detail);
                }
                if (this.hasStatus) {
                    codedOutputStreamMicro.writeString(4, this.extra);
                }
                if (this.hasValue) {
                    codedOutputStreamMicro.writeString(5, this.comment);
                }
                if (this.hasPayload) {
                    codedOutputStreamMicro.writeString(6, (String) this.value);
                }
                if (this.hasComment) {
                    codedOutputStreamMicro.writeString(7, (String) this.details);
                }
                if (this.hasDetails) {
                    codedOutputStreamMicro.writeMessage(8, this.payload);
                    return;
                }
                return;
        }
    }
}
