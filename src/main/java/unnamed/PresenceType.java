/*
 * Maps each kind of presence stanza to its wire number and back.
 */
package unnamed;

import com.google.protobuf.micro.Internal;

/**
 * Kind of a chat presence stanza: the user is available or went offline, a subscription is asked
 * for, granted, withdrawn or refused, or an error came back. Parcels carry the number.
 */
public enum PresenceType implements Internal.EnumMicro {
    AVAILABLE(1),
    UNAVAILABLE(2),
    SUBSCRIBE(3),
    SUBSCRIBED(4),
    UNSUBSCRIBE(5),
    UNSUBSCRIBED(6),
    ERROR(7);

    /**
     * The value written to parcels; unlike the ordinal, it starts at 1.
     */
    public final int number;

    PresenceType(int number) {
        this.number = number;
    }

    @Override
    public int getNumber() {
        return number;
    }

    /** The constant with the given number, or null (0 stands for a missing value). */
    public static PresenceType fromNumber(int number) {
        // Scans in declaration order: fromNumber(7) gives ERROR, while 8 or any other unlisted
        // number gives null.
        for (PresenceType value : values()) {
            if (value.number == number) {
                return value;
            }
        }
        return null;
    }
}
