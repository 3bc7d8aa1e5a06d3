/*
 * Four occupant roles with wire numbers 1 to 4. getNumber gives the number and fromNumber maps it
 * back through a switch.
 */
package unnamed;

import com.google.protobuf.micro.Internal;

/**
 * Role of an occupant in a chat room: what they may do there now (speak, moderate). Wire numbers
 * run from 1 to 4.
 */
public enum ContactRole implements Internal.EnumMicro {
    MODERATOR(1),
    PARTICIPANT(2),
    VISITOR(3),
    NONE(4);

    /**
     * The wire number is the ordinal plus one (MODERATOR has ordinal 0 and number 1), so ordinal()
     * must not be used on the wire.
     */
    public final int wireNumber;

    ContactRole(int wireNumber) {
        this.wireNumber = wireNumber;
    }

    /**
     * Unknown numbers, including 0, return null rather than throwing, so callers must handle null.
     */
    public static ContactRole fromNumber(int value) {
        switch (value) {
            case 1:
                return MODERATOR;
            case 2:
                return PARTICIPANT;
            case 3:
                return VISITOR;
            case 4:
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
