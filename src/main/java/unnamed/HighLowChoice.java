/*
 * Protobuf-micro enum of the two bets, mapping each constant to its wire number (LOW 1, HIGH 2)
 * and back.
 */
package unnamed;

import com.google.protobuf.micro.Internal;

/**
 * The player's bet in the high-low dice mini-game: that the dice sum will be low or high.
 */
public enum HighLowChoice implements Internal.EnumMicro {
    LOW(1),
    HIGH(2);

    public final int number;

    HighLowChoice(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        return number;
    }

    /** The constant with the given wire number, or null for an unknown one. */
    public static HighLowChoice fromNumber(int number) {
        // A linear scan over both values: numbers 0 or 3 give null, which HighLowState uses to
        // drop an unknown choice.
        for (HighLowChoice value : values()) {
            if (value.number == number) {
                return value;
            }
        }
        return null;
    }
}
