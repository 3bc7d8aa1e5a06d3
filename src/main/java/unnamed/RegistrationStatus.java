/*
 * Maps the two tournament registration states to wire numbers. fromNumber scans values() in order
 * and returns the first constant with that number: 2 gives CLOSED and 0 gives null.
 */
package unnamed;

import com.google.protobuf.micro.Internal;

/**
 * Whether a tournament takes registrations: only an OPEN tournament offers the register button.
 * The numbers are wire values.
 */
public enum RegistrationStatus implements Internal.EnumMicro {
    OPEN(1),
    CLOSED(2);

    public final int number;

    RegistrationStatus(int number) {
        this.number = number;
    }

    @Override
    public int getNumber() {
        return number;
    }

    /** The constant with the given wire number, or null for a number this client does not know. */
    public static RegistrationStatus fromNumber(int number) {
        for (RegistrationStatus value : values()) {
            if (value.number == number) {
                return value;
            }
        }
        return null;
    }
}
