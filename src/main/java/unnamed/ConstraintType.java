/*
 * Three parameter kinds mapped to wire numbers 1 to 3. getNumber gives the number and forNumber
 * maps it back.
 */
package unnamed;

import com.google.protobuf.micro.Internal;

/**
 * What a game parameter restricts: a convention of play, a constraint on the table, or a
 * constraint compared by "greater than". Numbers are the wire values.
 */
public enum ConstraintType implements Internal.EnumMicro {
    CONVENTION(1),
    CONSTRAINT(2),
    GT_CONSTRAINT(3);

    public final int number;

    ConstraintType(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        return number;
    }

    /**
     * This is a linear search over values(). Any number other than 1, 2 or 3 gives null; for
     * example, forNumber(0) returns null.
     */
    public static ConstraintType forNumber(int number) {
        for (ConstraintType type : values()) {
            if (type.number == number) {
                return type;
            }
        }
        return null;
    }
}
