/*
 * Maps each availability to a fixed wire number and back.
 */
package unnamed;

import com.google.protobuf.micro.Internal;

/**
 * Availability a chat presence announces: free to chat, available, away, away for long, or do
 * not disturb. Parcels carry the number; 0 is a presence without a mode.
 */
public enum PresenceMode implements Internal.EnumMicro {
    CHAT(1),
    AVAILABLE(2),
    AWAY(3),
    XA(4),
    DND(5);

    /**
     * Differs from the ordinal by one, for example CHAT has ordinal 0 and number 1, so parcels use
     * this field and not the ordinal.
     */
    public final int number;

    PresenceMode(int number) {
        this.number = number;
    }

    @Override
    public int getNumber() {
        return number;
    }

    /** The constant with the given number, or null (0 stands for a missing value). */
    public static PresenceMode fromNumber(int number) {
        // Scans the constants in declaration order: fromNumber(4) gives XA, while 6 or any other
        // unlisted number gives null.
        for (PresenceMode value : values()) {
            if (value.number == number) {
                return value;
            }
        }
        return null;
    }
}
