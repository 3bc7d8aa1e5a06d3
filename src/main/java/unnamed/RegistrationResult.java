/*
 * Protobuf-micro enum of registration outcomes, where getNumber returns the wire number stored in
 * val rather than the ordinal.
 */
package unnamed;

import com.google.protobuf.micro.Internal;

public enum RegistrationResult implements Internal.EnumMicro {
    OK(1),
    REGISTRATION_SUCCESSFUL(2),
    USER_ALREADY_EXISTS(3),
    EMAIL_INVALID(4),
    CAPTCHA_INVALID(5),
    INVALID_NICKNAME(6),
    /**
     * Number 7 is unused. From this constant on, ordinal() + 1 no longer equals the number, so
     * conversions must go through val.
     */
    CAPTCHA_REQUIRED(8),
    USER_NOT_FOUND(9),
    USER_IS_REGISTERED(10),
    REGISTRATION_NOT_FOUND(11),
    REGISTRATION_CONFIRMED(12),
    REGISTRATION_NOT_CONFIRMED(13),
    NICKNAME_ALREADY_EXISTS(14),
    UNABLE_SEND_PASSWORD(15),
    SEND_PASSWORD_LIMIT_REACHED(16);

    public final int val;

    RegistrationResult(int val) {
        this.val = val;
    }

    @Override // com.google.protobuf.micro.Internal.EnumMicro
    public final int getNumber() {
        return this.val;
    }
}
