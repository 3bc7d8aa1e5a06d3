/*
 * Lists the update kinds with the numbers they carry on the wire, and maps a wire number back to
 * its constant.
 */
package unnamed;

import com.google.protobuf.micro.Internal;

/**
 * Kind of an application update the server offers: a regular one the user may skip, or a
 * critical one that must be installed to play on.
 */
public enum ApplicationUpdateType implements Internal.EnumMicro {
    APPLICATION_UPDATE_NONE(0),
    APPLICATION_UPDATE_REGULAR(1),
    APPLICATION_UPDATE_CRITICAL(2);

    public final int value;

    ApplicationUpdateType(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        return value;
    }

    /** The constant of a wire number; null for a number it does not know. */
    public static ApplicationUpdateType fromNumber(int number) {
        // Scans the three constants in turn: 2 gives APPLICATION_UPDATE_CRITICAL, and 3 gives
        // null, which the message parser treats as an unknown kind.
        for (ApplicationUpdateType type : values()) {
            if (type.value == number) {
                return type;
            }
        }
        return null;
    }
}
