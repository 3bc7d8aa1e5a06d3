/*
 * Pairs each external sign-in platform with its protocol number, 1 through 5, and maps numbers
 * back through a linear scan of values(). forNumber and fromValue return null for an unknown
 * number such as 0 or 6, so callers must check the result.
 */
package unnamed;

import com.google.protobuf.micro.Internal;

/**
 * External platform an account can sign in with or be linked to. The order of the constants is
 * the order the account linking screens switch on (0 Facebook, 1 Google Play, 2 Apple, 3 VK,
 * 4 OK), so it must not change; the numbers are the wire values of the profile protocol.
 */
public enum PlatformType implements Internal.EnumMicro {
    FACEBOOK(1),
    GOOGLE_PLAY(2),
    APPLE(3),
    VK(4),
    ODK(5);

    /**
     * With the current order, number is always ordinal() + 1: GOOGLE_PLAY has ordinal 1 and number
     * 2.
     */
    public final int number;

    PlatformType(int value) {
        this.number = value;
    }

    @Override
    public final int getNumber() {
        return number;
    }

    /** The platform of a wire number; null for a number no platform has. */
    public static PlatformType forNumber(int value) {
        for (PlatformType type : values()) {
            if (type.number == value) {
                return type;
            }
        }
        return null;
    }

    public static PlatformType fromValue(int value) {
        return forNumber(value);
    }
}
