/*
 * Protocol enum of roster subscription states, numbered 1 to 5, with a lookup from the number a
 * parcel carries.
 */
package unnamed;

import com.google.protobuf.micro.Internal;

/**
 * Subscription state of a roster contact: none, the user sees the contact (TO), the contact sees
 * the user (FROM), both, or the contact is being removed. Parcels carry the number.
 */
public enum RosterItemType implements Internal.EnumMicro {
    NONE(1),
    TO(2),
    FROM(3),
    BOTH(4),
    REMOVE(5);

    public final int number;

    RosterItemType(int number) {
        this.number = number;
    }

    @Override
    public int getNumber() {
        return number;
    }

    /** The constant with the given number, or null (0 stands for a missing value). */
    public static RosterItemType fromNumber(int number) {
        // Linear scan by number. Example: 4 gives BOTH, which RosterAdapterSync requires for
        // mutual friends, and 0 gives null.
        for (RosterItemType value : values()) {
            if (value.number == number) {
                return value;
            }
        }
        return null;
    }
}
