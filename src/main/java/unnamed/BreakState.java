/*
 * Maps tournament break states to and from their server numbers. fromNumber scans the constants
 * and returns null for any other number, such as 0.
 */
package unnamed;

import com.google.protobuf.micro.Internal;

/**
 * State of a tournament break, as the server numbers it (TournamentData maps 1, 2 and 3 to
 * these).
 */
public enum BreakState implements Internal.EnumMicro {
    BREAK_RUNNING(1),
    BREAK_STOPED(2),
    BREAK_WAITING(3);

    /**
     * The value sent on the wire, from 1 to 3.
     */
    public final int number;

    BreakState(int number) {
        this.number = number;
    }

    @Override
    public int getNumber() {
        return number;
    }

    /** The constant with the given wire number, or null for a number this client does not know. */
    public static BreakState fromNumber(int number) {
        for (BreakState value : values()) {
            if (value.number == number) {
                return value;
            }
        }
        return null;
    }
}
