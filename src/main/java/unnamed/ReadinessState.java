/*
 * Two wire states whose getNumber gives 1 and 2, one more than their ordinals; nothing here maps a
 * number back to a constant.
 */
package unnamed;

import com.google.protobuf.micro.Internal;

/**
 * State pushed with a gift-info notice (OneofMessage variant 0); the numbers are wire values.
 */
public enum ReadinessState implements Internal.EnumMicro {
    READY(1),
    FIRST_ASSIGN(2);

    public final int number;

    ReadinessState(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        return number;
    }
}
