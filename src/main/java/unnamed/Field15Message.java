/*
 * Serializes and parses a two-field protobuf-micro message whose wire layout is chosen by kind,
 * fixed at construction. Every method switches on kind. For kinds 0, 1, 3, 4 and 6, field 1 is the
 * int64 number and field 2 is the payload. Kind 2, kind 5 and any other kind put the payload in
 * field 1 and number in field 2. hasNumber always flags field 1 and hasPayload always flags field
 * 2, whichever value sits there. Sizing and writing cast payload to the class its kind expects, so
 * its runtime type must match kind whenever its flag is set.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * Контейнер с числовым полем и payload, тип которого задаёт {@code kind}.
 */
public final class Field15Message extends MessageMicro {

    /** Код варианта, задающий тип payload. */
    public final int kind;

    /**
     * Marks field 1 as present, which for kinds 2, 5 and others outside 0 to 6 means the payload,
     * not number.
     */
    public boolean hasNumber;
    /**
     * Marks field 2 as present, which for kinds 2, 5 and others outside 0 to 6 means number, not
     * the payload.
     */
    public boolean hasPayload;
    public long number = 0L;
    public Object payload;
    /**
     * Negative until a size is computed; getSerializedSize stores every result here.
     */
    public int cachedSize = -1;

    /**
     * kind picks the layout for the object's whole life; payload stays null until a field carrying
     * it is read or assigned.
     */
    public Field15Message(int kind) {
        super();
        this.kind = kind;
    }

    public Field15Message(int kind, boolean marker) {
        super();
        this.kind = kind;
        this.payload = null;
    }

    @Override
    public int getCachedSize() {
        // Each branch does the same thing: compute the size once if cachedSize is negative, then
        // return it.
        switch (kind) {
            case 0:
                if (cachedSize < 0) {
                    getSerializedSize();
                }
                return cachedSize;
            case 1:
                if (cachedSize < 0) {
                    getSerializedSize();
                }
                return cachedSize;
            case 2:
                if (cachedSize < 0) {
                    getSerializedSize();
                }
                return cachedSize;
            case 3:
                if (cachedSize < 0) {
                    getSerializedSize();
                }
                return cachedSize;
            case 4:
                if (cachedSize < 0) {
                    getSerializedSize();
                }
                return cachedSize;
            case 5:
                if (cachedSize < 0) {
                    getSerializedSize();
                }
                return cachedSize;
            case 6:
                if (cachedSize < 0) {
                    getSerializedSize();
                }
                return cachedSize;
            default:
                if (cachedSize < 0) {
                    getSerializedSize();
                }
                return cachedSize;
        }
    }

    @Override
    public int getSerializedSize() {
        // Sizes follow the same per-kind field order and types as writeTo, each field counted only
        // when its flag is set.
        switch (kind) {
            case 0: {
                int total = 0;
                if (hasNumber) {
                    total += CodedOutputStreamMicro.computeInt64Size(1, number);
                }
                if (hasPayload) {
                    // The enum is sized from the InviteType's value field.
                    total += CodedOutputStreamMicro.computeEnumSize(
                            2, ((InviteType) payload).value);
                }
                cachedSize = total;
                return total;
            }
            case 1: {
                int total = 0;
                if (hasNumber) {
                    total += CodedOutputStreamMicro.computeInt64Size(1, number);
                }
                if (hasPayload) {
                    total += CodedOutputStreamMicro.computeMessageSize(
                            2, (GameParameter) payload);
                }
                cachedSize = total;
                return total;
            }
            case 2: {
                int total = 0;
                if (hasNumber) {
                    // In kind 2 the flags swap roles: hasNumber counts the StartCondition in
                    // payload as field 1, and hasPayload counts number as field 2.
                    total += CodedOutputStreamMicro.computeEnumSize(
                            1, ((StartCondition) payload).value);
                }
                if (hasPayload) {
                    total += CodedOutputStreamMicro.computeInt64Size(2, number);
                }
                cachedSize = total;
                return total;
            }
            case 3: {
                int total = 0;
                if (hasNumber) {
                    total += CodedOutputStreamMicro.computeInt64Size(1, number);
                }
                if (hasPayload) {
                    total += CodedOutputStreamMicro.computeMessageSize(
                            2, (ItemsMessage) payload);
                }
                cachedSize = total;
                return total;
            }
            case 4: {
                int total = 0;
                if (hasNumber) {
                    total += CodedOutputStreamMicro.computeInt64Size(1, number);
                }
                if (hasPayload) {
                    total += CodedOutputStreamMicro.computeMessageSize(
                            2, (CurrencyAmountMessage) payload);
                }
                cachedSize = total;
                return total;
            }
            case 5: {
                int total = 0;
                if (hasNumber) {
                    // Kind 5 uses the swapped layout too: the ErrorResponse payload is field 1
                    // under hasNumber, and number is field 2 under hasPayload.
                    total += CodedOutputStreamMicro.computeMessageSize(
                            1, (ErrorResponse) payload);
                }
                if (hasPayload) {
                    total += CodedOutputStreamMicro.computeInt64Size(2, number);
                }
                cachedSize = total;
                return total;
            }
            case 6: {
                int total = 0;
                if (hasNumber) {
                    total += CodedOutputStreamMicro.computeInt64Size(1, number);
                }
                if (hasPayload) {
                    // Kind 6 sizes the TournamentTab payload by its value field as enum field 2.
                    total += CodedOutputStreamMicro.computeEnumSize(
                            2, ((TournamentTab) payload).value);
                }
                cachedSize = total;
                return total;
            }
            default: {
                int total = 0;
                if (hasNumber) {
                    // Any kind outside 0 to 6 uses this layout: field 1 a ProfileResultMessage message in
                    // payload, field 2 the int64.
                    total += CodedOutputStreamMicro.computeMessageSize(
                            1, (ProfileResultMessage) payload);
                }
                if (hasPayload) {
                    total += CodedOutputStreamMicro.computeInt64Size(2, number);
                }
                cachedSize = total;
                return total;
            }
        }
    }

    @Override
    public MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
        // Each kind loops over tags until tag 0 or until parseUnknownField returns false. A tag is
        // the field number times eight plus the wire type, so 8 and 16 are varint fields 1 and 2,
        // and 10 and 18 are length-delimited fields 1 and 2. Tags a kind does not expect go to
        // parseUnknownField.
        switch (kind) {
            case 0:
                while (true) {
                    int tag = input.readTag();
                    if (tag == 0) {
                        return this;
                    }
                    if (tag == 8) {
                        long n = input.readInt64();
                        hasNumber = true;
                        number = n;
                        continue;
                    }
                    if (tag == 16) {
                        int v = input.readEnum();
                        // Enum 1 maps to INVITE_TO_PAIR_GAME and 2 to INVITE_TO_TABLE. Any other
                        // number yields null, so the field is skipped and neither hasPayload nor
                        // payload changes.
                        InviteType type = v != 1 ? (v != 2 ? null : InviteType.INVITE_TO_TABLE) : InviteType.INVITE_TO_PAIR_GAME;
                        if (type != null) {
                            hasPayload = true;
                            payload = type;
                        }
                        continue;
                    }
                    if (!parseUnknownField(input, tag)) {
                        return this;
                    }
                }
            case 1:
                while (true) {
                    int tag = input.readTag();
                    if (tag == 0) {
                        return this;
                    }
                    if (tag == 8) {
                        long n = input.readInt64();
                        hasNumber = true;
                        number = n;
                        continue;
                    }
                    if (tag == 18) {
                        // The GameParameter is read through BuilderUtil rather than
                        // input.readMessage; hasPayload is set only after that call returns.
                        GameParameter p = BuilderUtil.readGameParameter(input);
                        hasPayload = true;
                        payload = p;
                        continue;
                    }
                    if (!parseUnknownField(input, tag)) {
                        return this;
                    }
                }
            case 2:
                while (true) {
                    int tag = input.readTag();
                    if (tag == 0) {
                        return this;
                    }
                    if (tag == 8) {
                        int v = input.readEnum();
                        // Enum 1 maps to QUORUM and 2 to NEXT_PARTY, and unknown numbers leave
                        // hasNumber and payload as they were. Reading it sets hasNumber because it
                        // is field 1 in this layout.
                        StartCondition condition = v != 1 ? (v != 2 ? null : StartCondition.NEXT_PARTY) : StartCondition.QUORUM;
                        if (condition != null) {
                            hasNumber = true;
                            payload = condition;
                        }
                        continue;
                    }
                    if (tag == 16) {
                        // This int64 is field 2, so it sets hasPayload even though it fills
                        // number.
                        long n = input.readInt64();
                        hasPayload = true;
                        number = n;
                        continue;
                    }
                    if (!parseUnknownField(input, tag)) {
                        return this;
                    }
                }
            case 3:
                while (true) {
                    int tag = input.readTag();
                    if (tag == 0) {
                        return this;
                    }
                    if (tag == 8) {
                        long n = input.readInt64();
                        hasNumber = true;
                        number = n;
                        continue;
                    }
                    if (tag == 18) {
                        // A fresh ItemsMessage is created for each occurrence, so a repeated field
                        // 2 replaces the earlier payload rather than merging into it.
                        ItemsMessage m = new ItemsMessage();
                        input.readMessage(m);
                        hasPayload = true;
                        payload = m;
                        continue;
                    }
                    if (!parseUnknownField(input, tag)) {
                        return this;
                    }
                }
            case 4:
                while (true) {
                    int tag = input.readTag();
                    if (tag == 0) {
                        return this;
                    }
                    if (tag == 8) {
                        long n = input.readInt64();
                        hasNumber = true;
                        number = n;
                        continue;
                    }
                    if (tag == 18) {
                        CurrencyAmountMessage m = new CurrencyAmountMessage();
                        input.readMessage(m);
                        hasPayload = true;
                        payload = m;
                        continue;
                    }
                    if (!parseUnknownField(input, tag)) {
                        return this;
                    }
                }
            case 5:
                while (true) {
                    int tag = input.readTag();
                    if (tag == 0) {
                        return this;
                    }
                    if (tag == 10) {
                        // Tag 10 is field 1 length-delimited here. The ErrorResponse goes to
                        // payload under hasNumber, while tag 16 fills number under hasPayload.
                        ErrorResponse e = new ErrorResponse();
                        input.readMessage(e);
                        hasNumber = true;
                        payload = e;
                        continue;
                    }
                    if (tag == 16) {
                        long n = input.readInt64();
                        hasPayload = true;
                        number = n;
                        continue;
                    }
                    if (!parseUnknownField(input, tag)) {
                        return this;
                    }
                }
            case 6:
                while (true) {
                    int tag = input.readTag();
                    if (tag == 0) {
                        return this;
                    }
                    if (tag == 8) {
                        long n = input.readInt64();
                        hasNumber = true;
                        number = n;
                        continue;
                    }
                    if (tag == 16) {
                        // When forNumber gives null, the field is left unset and payload keeps its
                        // earlier value.
                        TournamentTab t = TournamentTab.forNumber(input.readEnum());
                        if (t != null) {
                            hasPayload = true;
                            payload = t;
                        }
                        continue;
                    }
                    if (!parseUnknownField(input, tag)) {
                        return this;
                    }
                }
            default:
                while (true) {
                    int tag = input.readTag();
                    if (tag == 0) {
                        return this;
                    }
                    if (tag == 10) {
                        // Any kind outside 0 to 6 reads field 1 as a ProfileResultMessage through
                        // StringFormatKt.readProtoMessage.
                        ProfileResultMessage c = StringFormatKt.readProtoMessage(input);
                        hasNumber = true;
                        payload = c;
                        continue;
                    }
                    if (tag == 16) {
                        long n = input.readInt64();
                        hasPayload = true;
                        number = n;
                        continue;
                    }
                    if (!parseUnknownField(input, tag)) {
                        return this;
                    }
                }
        }
    }

    @Override
    public void writeTo(CodedOutputStreamMicro output) throws IOException {
        // Field 1 is written before field 2, with the same per-kind types and flags as in sizing,
        // so each flag that is set needs a payload of the matching class.
        switch (kind) {
            case 0:
                if (hasNumber) {
                    output.writeInt64(1, number);
                }
                if (hasPayload) {
                    output.writeEnum(2, ((InviteType) payload).value);
                }
                break;
            case 1:
                if (hasNumber) {
                    output.writeInt64(1, number);
                }
                if (hasPayload) {
                    output.writeMessage(2, (GameParameter) payload);
                }
                break;
            case 2:
                if (hasNumber) {
                    output.writeEnum(1, ((StartCondition) payload).value);
                }
                if (hasPayload) {
                    output.writeInt64(2, number);
                }
                break;
            case 3:
                if (hasNumber) {
                    output.writeInt64(1, number);
                }
                if (hasPayload) {
                    output.writeMessage(2, (ItemsMessage) payload);
                }
                break;
            case 4:
                if (hasNumber) {
                    output.writeInt64(1, number);
                }
                if (hasPayload) {
                    output.writeMessage(2, (CurrencyAmountMessage) payload);
                }
                break;
            case 5:
                if (hasNumber) {
                    output.writeMessage(1, (ErrorResponse) payload);
                }
                if (hasPayload) {
                    output.writeInt64(2, number);
                }
                break;
            case 6:
                if (hasNumber) {
                    output.writeInt64(1, number);
                }
                if (hasPayload) {
                    output.writeEnum(2, ((TournamentTab) payload).value);
                }
                break;
            default:
                // Kinds outside 0 to 6 write payload as field 1 under hasNumber and number as
                // field 2 under hasPayload.
                if (hasNumber) {
                    output.writeMessage(1, (ProfileResultMessage) payload);
                }
                if (hasPayload) {
                    output.writeInt64(2, number);
                }
                break;
        }
    }
}
