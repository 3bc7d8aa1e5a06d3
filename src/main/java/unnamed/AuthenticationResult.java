/*
 * Maps authentication and account-creation outcomes to numeric status codes and back. Each
 * constant stores its code, getNumber returns it, and fromNumber reverses the mapping.
 */
package unnamed;

import com.google.protobuf.micro.Internal;

/**
 * Declaration order does not follow the codes: AUTHENTICATION_FAILED (13) comes second. ordinal()
 * therefore never equals code.
 */
public enum AuthenticationResult implements Internal.EnumMicro {
    AUTHENTICATION_SUCCESSFUL(1),
    AUTHENTICATION_FAILED(13),
    INVALID_NAME_OR_PASSWORD(8),
    ACCOUNT_BLOCKED(9),
    ACCOUNT_INACTIVE(10),
    ACCOUNT_BANNED(11),
    ACCOUNT_CREATED(12),
    USER_ALREADY_AUTHENTICATED(15),
    SERVICE_TEMPORARY_UNAVAILABLE(19),
    ACCOUNT_CREATION_DISABLED(20);
    
    public final int code;

    private AuthenticationResult(int value) {
        this.code = value;
    }

    /**
     * Reverse lookup by switch. A code that is not listed, such as 0 or 14, returns null rather
     * than throwing, so callers must check for null.
     */
    public static AuthenticationResult fromNumber(int value) {
        switch (value) {
            case 1:
                return AUTHENTICATION_SUCCESSFUL;
            case 8:
                return INVALID_NAME_OR_PASSWORD;
            case 9:
                return ACCOUNT_BLOCKED;
            case 10:
                return ACCOUNT_INACTIVE;
            case 11:
                return ACCOUNT_BANNED;
            case 12:
                return ACCOUNT_CREATED;
            case 13:
                return AUTHENTICATION_FAILED;
            case 15:
                return USER_ALREADY_AUTHENTICATED;
            case 19:
                return SERVICE_TEMPORARY_UNAVAILABLE;
            case 20:
                return ACCOUNT_CREATION_DISABLED;
            default:
                return null;
        }
    }

    @Override
    public int getNumber() {
        return this.code;
    }
}
