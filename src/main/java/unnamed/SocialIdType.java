/*
 * Maps social networks to the fixed protobuf enum numbers 1 to 4, and back.
 */
package unnamed;

import com.google.protobuf.micro.Internal;

/**
 * Social network whose ids a profile search uses, matching the app's social auth strategies. The
 * numbers are wire values; fromValue maps them back.
 */
public enum SocialIdType implements Internal.EnumMicro {
    VK(1),
    OK(2),
    MM(3),
    FB(4);

    /**
     * The value written on the wire; getNumber returns it.
     */
    public final int number;

    SocialIdType(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        return number;
    }

    /** Returns null for a number no network has, so callers can leave the field out. */
    public static SocialIdType fromValue(int value) {
        // Scans the four constants in turn: 3 gives MM, while 0 or 5 give null.
        for (SocialIdType type : values()) {
            if (type.number == value) {
                return type;
            }
        }
        return null;
    }
}
