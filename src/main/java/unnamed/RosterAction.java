/*
 * Protocol enum of roster command types, numbered 1 to 5 on the wire, with a lookup back from the
 * number.
 */
package unnamed;

import com.google.protobuf.micro.Internal;

/**
 * What a roster command of the messaging service does; the order is the one the service
 * switches on, the numbers are the wire values.
 */
public enum RosterAction implements Internal.EnumMicro {
    GET_ROSTER(1),
    ADD_ENTRY(2),
    UPDATE_ENTRY(3),
    REMOVE_ENTRY(4),
    ERROR(5);

    /** The number on the wire. */
    public final int number;

    RosterAction(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        return number;
    }

    /** The constant of a wire number, or null for a number this client does not know. */
    public static RosterAction forNumber(int number) {
        // Scans every constant in declaration order. Example: 3 yields UPDATE_ENTRY, while 0 or 6
        // yield null.
        for (RosterAction value : values()) {
            if (value.number == number) {
                return value;
            }
        }
        return null;
    }
}
