/*
 * Maps each presence type the service sends to its wire number and back.
 */
package unnamed;

import com.google.protobuf.micro.Internal;

/**
 * The type of a presence of the messaging service; the order is the one the service
 * switches on (available, unavailable, then the subscription requests and answers).
 */
public enum PresenceStatus implements Internal.EnumMicro {
    AVAILABLE(1),
    UNAVAILABLE(2),
    SUBSCRIBE(3),
    SUBSCRIBED(4),
    UNSUBSCRIBE(5),
    UNSUBSCRIBED(6),
    ERROR(7),
    /**
     * PROBE, number 8, has no counterpart in PresenceType, whose numbers stop at 7.
     */
    PROBE(8);

    /** The number on the wire. */
    public final int number;

    PresenceStatus(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        return number;
    }

    /** The constant of a wire number, or null for a number this client does not know. */
    public static PresenceStatus forNumber(int number) {
        // Linear scan in declaration order: forNumber(8) gives PROBE, and 0 or 9 gives null, which
        // callers must handle.
        for (PresenceStatus value : values()) {
            if (value.number == number) {
                return value;
            }
        }
        return null;
    }
}
