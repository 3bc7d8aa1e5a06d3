/*
 * Two-constant protocol enum whose number and value fields always hold the same wire number;
 * forNumber and fromValue are the same lookup.
 */
package unnamed;

import com.google.protobuf.micro.Internal;

/**
 * Gender of a user profile as the profile protocol sends it; the numbers are wire values.
 */
public enum ProfileGender implements Internal.EnumMicro {
    MALE(1),
    FEMALE(2);

    public final int number;
    /** The same wire number, under the name the profile record and the login code read. */
    public final int value;

    ProfileGender(int value) {
        this.number = value;
        this.value = value;
    }

    @Override
    public final int getNumber() {
        return number;
    }

    /** The gender of a wire number; null for a number none has, so a reader can drop it. */
    public static ProfileGender forNumber(int value) {
        // Scans the constants; for example 2 gives FEMALE, while 0 or 3 gives null.
        for (ProfileGender gender : values()) {
            if (gender.number == value) {
                return gender;
            }
        }
        return null;
    }

    /**
     * Alias of forNumber under the value name, with the same null result for an unknown number.
     */
    public static ProfileGender fromValue(int value) {
        return forNumber(value);
    }
}
