/*
 * Maps the four career tournament states to their wire numbers and back.
 */
package unnamed;

import com.google.protobuf.micro.Internal;

/**
 * State of a career tournament for the user, as the server reports it in tournament updates.
 */
public enum TournamentState implements Internal.EnumMicro {
    LOCKED(1),
    OPEN(2),
    JOINED(3),
    FINISHED(4);

    public final int number;

    TournamentState(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        return number;
    }

    /** The state of a wire number, or null for a number this client does not know. */
    public static TournamentState forNumber(int number) {
        // Linear scan over the four constants; 0 or 5, say, finds nothing and yields null, which
        // callers must check.
        for (TournamentState state : values()) {
            if (state.number == number) {
                return state;
            }
        }
        return null;
    }
}
