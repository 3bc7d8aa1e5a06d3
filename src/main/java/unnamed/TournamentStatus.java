/*
 * Maps the six tournament stages to wire numbers, with getNumber for writing and fromNumber for
 * reading.
 */
package unnamed;

import com.google.protobuf.micro.Internal;

/**
 * Stage of a tournament: announced, open for registration, registration closed, running,
 * finished, or aborted. The numbers are wire values.
 */
public enum TournamentStatus implements Internal.EnumMicro {
    ANNOUNCED(1),
    REGISTRATION_STARTED(2),
    REGISTRATION_FINISHED(3),
    STARTED(4),
    FINISHED(5),
    ABORTED(6);

    public final int number;

    TournamentStatus(int number) {
        this.number = number;
    }

    @Override
    public int getNumber() {
        return number;
    }

    /** The constant with the given wire number, or null for a number this client does not know. */
    public static TournamentStatus fromNumber(int number) {
        // Scans all constants in order; the numbers are unique, so at most one matches, e.g. 4
        // gives STARTED and 7 gives null.
        for (TournamentStatus value : values()) {
            if (value.number == number) {
                return value;
            }
        }
        return null;
    }
}
