package unnamed;

import com.google.protobuf.micro.Internal;

/**
 * Gender of a user profile as the profile protocol sends it; the numbers are wire values.
 */
public enum Gender2 implements Internal.EnumMicro {
    MALE(1),
    FEMALE(2);

    public final int number;
    /** The same wire number, under the name the profile record and the login code read. */
    public final int value;

    Gender2(int value) {
        this.number = value;
        this.value = value;
    }

    @Override
    public final int getNumber() {
        return number;
    }

    /** The gender of a wire number; null for a number none has, so a reader can drop it. */
    public static Gender2 forNumber(int value) {
        for (Gender2 gender : values()) {
            if (gender.number == value) {
                return gender;
            }
        }
        return null;
    }

    public static Gender2 fromValue(int value) {
        return forNumber(value);
    }
}
