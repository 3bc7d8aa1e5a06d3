/*
 * Maps the single item kind, jid, to wire number 1 and back.
 */
package unnamed;

import com.google.protobuf.micro.Internal;

/**
 * What a privacy list item matches. Only jid items are used: the client's ignore list is a list of
 * jids.
 */
public enum PrivacyItemType implements Internal.EnumMicro {
    /**
     * The constant's lower-case name is what name() returns and what valueOf expects.
     */
    jid(1);

    public final int number;

    PrivacyItemType(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        return number;
    }

    /**
     * Returns null for a number this client does not know, so the caller can drop the field.
     */
    public static PrivacyItemType forNumber(int number) {
        // forNumber(1) gives jid; every other number, including 0, gives null.
        for (PrivacyItemType type : values()) {
            if (type.number == number) {
                return type;
            }
        }
        return null;
    }
}
