/*
 * Maps each constant to its wire number through getNumber. Parsing and writing must use these
 * numbers rather than ordinal(), because ordinals start at 0.
 */
package unnamed;

import com.google.protobuf.micro.Internal;

/**
 * Kind of change in an item notice (OneofMessage variant 7); the numbers are wire values.
 */
public enum ChangeKind implements Internal.EnumMicro {
    ADDED(1),
    CANCELED(2);

    public final int number;

    ChangeKind(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        return number;
    }
}
