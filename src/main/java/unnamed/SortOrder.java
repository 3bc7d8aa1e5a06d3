/*
 * Maps list sort orders to the protobuf enum numbers 1 and 2; forNumber and its alias fromNumber
 * return null for any other number.
 */
package unnamed;

import com.google.protobuf.micro.Internal;

/**
 * The order of a tournament round's list, as the server sends it. Numbers are the wire values;
 * an unknown number reads as null, so the field stays unset.
 */
public enum SortOrder implements Internal.EnumMicro {
    ASCENDING(1),
    DESCENDING(2);

    public final int number;

    SortOrder(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        return number;
    }

    /**
     * Scans both constants: 2 gives DESCENDING, and 0 gives null.
     */
    public static SortOrder forNumber(int number) {
        for (SortOrder order : values()) {
            if (order.number == number) {
                return order;
            }
        }
        return null;
    }

    /**
     * The same lookup as forNumber under a second name.
     */
    public static SortOrder fromNumber(int number) {
        return forNumber(number);
    }
}
