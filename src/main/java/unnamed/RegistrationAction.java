/*
 * Maps the two registration actions to wire numbers. getNumber gives the number for encoding, and
 * fromNumber turns a decoded number back: 2 gives CANCEL and 3 gives null.
 */
package unnamed;

import com.google.protobuf.micro.Internal;

/**
 * What a tournament registration request asks for, as protobuf enum values; the numbers are the
 * wire values.
 */
public enum RegistrationAction implements Internal.EnumMicro {
    REQUEST(1),
    CANCEL(2);

    /**
     * Fixed per constant; getNumber returns it unchanged.
     */
    public final int number;

    RegistrationAction(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        return number;
    }

    /**
     * Returns null for a number without a constant, so callers must check for null.
     */
    public static RegistrationAction fromNumber(int number) {
        switch (number) {
            case 1:
                return REQUEST;
            case 2:
                return CANCEL;
            default:
                return null;
        }
    }
}
