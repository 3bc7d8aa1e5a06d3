/*
 * Protobuf-micro message of five optional fields held as Object, whose wire types depend on kind.
 * isEnumField decides for each field whether sizeOf, write and mergeFrom treat the value as an
 * enum (wire type 0) or as a string (wire type 2), so all three agree for a given kind.
 * getSerializedSize caches its total for getCachedSize. mergeFrom splits each tag itself, reads
 * only values with the expected wire type and stores them through set.
 */
package unnamed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.Internal;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * Request of the user profile service with five optional fields, numbered 1 to 5, whose types
 * kind fixes. Kind 1 changes the privacy settings: five FriendRequestPolicy enums (text messages,
 * push messages, adding to friends, invites to tournaments, invites to tables). Kind 2 asks to
 * link the account to a platform: the PlatformType enum, then login, password, language and
 * e-mail strings.
 */
public final class FiveFieldMessage extends MessageMicro {
    public static final int PRIVACY = 1;
    public static final int PLATFORM_LINK = 2;

    /**
     * Any kind other than PLATFORM_LINK is handled like PRIVACY: all five fields are
     * FriendRequestPolicy enums.
     */
    public final int kind;
    public boolean hasFirst;
    /**
     * Each value field is set together with its has flag; a value is sized and written only while
     * that flag is true.
     */
    public Object first;
    public boolean hasSecond;
    public Object second;
    public boolean hasThird;
    public Object third;
    public boolean hasFourth;
    public Object fourth;
    public boolean hasFifth;
    public Object fifth;
    /** -1 until getSerializedSize has run. */
    public int cachedSize = -1;

    public FiveFieldMessage(int kind) {
        this.kind = kind;
        // For privacy requests the fields start as null; has flags start false, so null values are
        // never sized or written.
        if (kind == PLATFORM_LINK) {
            // The strings of a link request start empty, like any proto string.
            second = "";
            third = "";
            fourth = "";
            fifth = "";
        }
    }

    @Override
    public final int getCachedSize() {
        // A size cached earlier is returned even if fields changed afterwards; call
        // getSerializedSize to recompute.
        if (cachedSize < 0) {
            getSerializedSize();
        }
        return cachedSize;
    }

    @Override
    public final int getSerializedSize() {
        int size = 0;
        if (hasFirst) {
            size += sizeOf(1, first);
        }
        if (hasSecond) {
            size += sizeOf(2, second);
        }
        if (hasThird) {
            size += sizeOf(3, third);
        }
        if (hasFourth) {
            size += sizeOf(4, fourth);
        }
        if (hasFifth) {
            size += sizeOf(5, fifth);
        }
        cachedSize = size;
        return size;
    }

    /** Whether a field holds an enum for this kind: every field of kind 1, field 1 otherwise. */
    private boolean isEnumField(int field) {
        // Example: kind 2 field 3 gives false, so it is a string; kind 1 field 3 gives true, so it
        // is an enum.
        return kind != PLATFORM_LINK || field == 1;
    }

    /**
     * An enum field must hold an Internal.EnumMicro and a string field a String; any other type
     * throws ClassCastException here and in write.
     */
    private int sizeOf(int field, Object value) {
        if (isEnumField(field)) {
            return CodedOutputStreamMicro.computeEnumSize(field, enumNumber(value));
        }
        return CodedOutputStreamMicro.computeStringSize(field, (String) value);
    }

    private static int enumNumber(Object value) {
        return ((Internal.EnumMicro) value).getNumber();
    }

    /** The enum constant of a wire number for this kind; null for an unknown number. */
    private Object enumOf(int number) {
        return kind == PLATFORM_LINK ? PlatformType.forNumber(number) : FriendRequestPolicy.fromNumber(number);
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                return this;
            }
            // Example: tag 26 gives field 3 and wire type 2. For kind 2 that is a string; for kind
            // 1 the wire type does not match, so it is skipped as unknown.
            int field = tag >>> 3;
            int wireType = tag & 7;
            Object value = null;
            boolean known = field >= 1 && field <= 5
                    && wireType == (isEnumField(field) ? 0 : 2);
            if (known) {
                if (isEnumField(field)) {
                    value = enumOf(input.readEnum());
                    // An unknown enum number is dropped and the field keeps its value.
                    if (value == null) {
                        // Going on to the next tag leaves the has flag and the earlier value of
                        // this field unchanged.
                        continue;
                    }
                } else {
                    value = input.readString();
                }
                set(field, value);
            } else if (!parseUnknownField(input, tag)) {
                // Unknown fields are skipped; false ends the message.
                return this;
            }
        }
    }

    /**
     * Only fields 1 to 5 reach set, because mergeFrom checks the range first; so the default case
     * always means field 5.
     */
    private void set(int field, Object value) {
        switch (field) {
            case 1:
                hasFirst = true;
                first = value;
                break;
            case 2:
                hasSecond = true;
                second = value;
                break;
            case 3:
                hasThird = true;
                third = value;
                break;
            case 4:
                hasFourth = true;
                fourth = value;
                break;
            default:
                hasFifth = true;
                fifth = value;
                break;
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        // Same fields and order as getSerializedSize, so the cached size matches the bytes
        // written.
        if (hasFirst) {
            write(output, 1, first);
        }
        if (hasSecond) {
            write(output, 2, second);
        }
        if (hasThird) {
            write(output, 3, third);
        }
        if (hasFourth) {
            write(output, 4, fourth);
        }
        if (hasFifth) {
            write(output, 5, fifth);
        }
    }

    private void write(CodedOutputStreamMicro output, int field, Object value) throws IOException {
        if (isEnumField(field)) {
            output.writeEnum(field, enumNumber(value));
        } else {
            output.writeString(field, (String) value);
        }
    }
}
