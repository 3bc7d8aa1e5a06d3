/*
 * Protobuf micro enum whose constants carry wire numbers 1 to 3 and return them from getNumber.
 * forNumber scans values() for a match and returns null when none is found; fromNumber only
 * delegates to it.
 */
package unnamed;

import com.google.protobuf.micro.Internal;

/**
 * The filter of a tournament round's list, as the server sends it. No code names a value, so
 * the constants are named by their wire numbers; an unknown number reads as null and the field
 * stays unset.
 */
public enum FilterType implements Internal.EnumMicro {
    FILTER_1(1),
    FILTER_2(2),
    FILTER_3(3);

    public final int number;

    FilterType(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        return number;
    }

    /**
     * Example: forNumber(2) is FILTER_2, while 0 or 4 give null.
     */
    public static FilterType forNumber(int number) {
        for (FilterType type : values()) {
            if (type.number == number) {
                return type;
            }
        }
        return null;
    }

    public static FilterType fromNumber(int number) {
        return forNumber(number);
    }
}
