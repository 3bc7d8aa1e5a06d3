/*
 * Protobuf-micro enum mapping result codes to wire numbers 1 to 4. forNumber turns a number back
 * into a constant, and getNumber gives the number a constant is written as.
 */
package unnamed;

import com.google.protobuf.micro.Internal;

/**
 * Result of an award or player statistics request. Wire numbers run from 1 to 4; only OK carries
 * data.
 */
public enum AwardResultCode implements Internal.EnumMicro {
    OK(1),
    USER_NOT_AUTHENTICATED(2),
    USER_NOT_FOUND(3),
    AWARD_NOT_FOUND(4);

    /**
     * Fixed for each constant; the cases in forNumber must stay in step with these numbers, or a
     * round trip through the wire loses the constant.
     */
    public final int number;

    AwardResultCode(int number) {
        this.number = number;
    }

    /**
     * Unknown numbers, including 0, return null rather than throwing, so callers must handle null.
     */
    public static AwardResultCode forNumber(int value) {
        switch (value) {
            case 1:
                return OK;
            case 2:
                return USER_NOT_AUTHENTICATED;
            case 3:
                return USER_NOT_FOUND;
            case 4:
                return AWARD_NOT_FOUND;
            default:
                return null;
        }
    }

    @Override
    public int getNumber() {
        return number;
    }
}
