/*
 * Maps the two answers to wire numbers 0 and 1, with a lookup from a number back to a constant.
 */
package unnamed;

import com.google.protobuf.micro.Internal;

/**
 * The answer to a pair game invitation, as the invitation dialog gives it (0 decline,
 * 1 accept).
 */
public enum RecordType implements Internal.EnumMicro {
    DECLINE(0),
    ACCEPT(1);

    /** The number on the wire. */
    public final int number;

    RecordType(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        return number;
    }

    /** The constant of a wire number, or null for a number this client does not know. */
    public static RecordType forNumber(int number) {
        // Linear scan over values(); a number without a constant, e.g. 2 or -1, gives null rather
        // than an exception.
        for (RecordType value : values()) {
            if (value.number == number) {
                return value;
            }
        }
        return null;
    }
}
