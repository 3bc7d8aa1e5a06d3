/*
 * Five room affiliations with wire numbers 1 to 5. getNumber gives the number and fromNumber maps
 * it back through a switch.
 */
package unnamed;

import com.google.protobuf.micro.Internal;

/**
 * Lasting standing of a user in a chat room (owner, admin, member, banned), as opposed to the
 * role they hold while present. Wire numbers run from 1 to 5.
 */
public enum ContactKind implements Internal.EnumMicro {
    OWNER(1),
    ADMIN(2),
    MEMBER(3),
    OUTCAST(4),
    NONE(5);

    /**
     * The wire number is the ordinal plus one (OWNER has ordinal 0 and number 1), so ordinal()
     * must not be written to the wire.
     */
    public final int wireNumber;

    ContactKind(int wireNumber) {
        this.wireNumber = wireNumber;
    }

    /**
     * Unknown numbers, including 0, return null rather than throwing, so callers must handle null.
     */
    public static ContactKind fromNumber(int value) {
        switch (value) {
            case 1:
                return OWNER;
            case 2:
                return ADMIN;
            case 3:
                return MEMBER;
            case 4:
                return OUTCAST;
            case 5:
                return NONE;
            default:
                return null;
        }
    }

    @Override
    public int getNumber() {
        return wireNumber;
    }
}
