/*
 * Names the three tournament lists a screen can subscribe to and converts between them and wire
 * numbers.
 */
package unnamed;

import com.google.protobuf.micro.Internal;

/**
 * A list of a tournament that a screen can subscribe to; value is the wire number. The members
 * list is number 1, the one the registration screen leaves with.
 */
public enum TournamentTab implements Internal.EnumMicro {
    MEMBERS(1),
    TABLES(2),
    PRIZES(3);

    /**
     * Wire number of the tab; getNumber and forNumber both use it.
     */
    public final int value;

    TournamentTab(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        return value;
    }

    /** The tab of a wire number, or null for a number this client does not know. */
    public static TournamentTab forNumber(int value) {
        // Linear scan of three constants; 2 gives TABLES, and any number outside 1 to 3 gives
        // null.
        for (TournamentTab tab : values()) {
            if (tab.value == value) {
                return tab;
            }
        }
        return null;
    }

    /** The same as forNumber, for the service's int arguments; 0 gives null (no single list). */
    public static TournamentTab fromNumber(int value) {
        return forNumber(value);
    }
}
