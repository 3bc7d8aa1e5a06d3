/*
 * Protocol enum of prize kinds with fixed wire numbers starting at 1, so 0 matches no constant.
 */
package unnamed;

import com.google.protobuf.micro.Internal;

/**
 * What a tournament prize (or prize place) pays: nothing, money, a ticket to another tournament,
 * or both. The numbers are wire values.
 */
public enum PrizeType implements Internal.EnumMicro {
    NONE(1),
    MONEY(2),
    TICKET(3),
    TICKET_AND_MONEY(4);

    public final int number;

    PrizeType(int number) {
        this.number = number;
    }

    @Override
    public int getNumber() {
        return number;
    }

    /** The constant with the given wire number, or null for a number this client does not know. */
    public static PrizeType fromNumber(int number) {
        // Linear scan over the constants; for example 3 gives TICKET, while 0 or 5 gives null.
        for (PrizeType value : values()) {
            if (value.number == number) {
                return value;
            }
        }
        return null;
    }
}
