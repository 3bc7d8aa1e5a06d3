/*
 * Lists payment states with the integer numbers used on the wire by protobuf-micro enums, and
 * converts numbers back to constants.
 */
package unnamed;

import com.google.protobuf.micro.Internal;

public enum PaymentStatus implements Internal.EnumMicro {
    CREATED(0),
    BILLED(1),
    PAID(2),

    PROCESSED(3),

    DECLINED(4),

    EXPIRED(5),

    CANCELED(6);
    
    public final int number;

    private PaymentStatus(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        return this.number;
    }

    /**
     * Maps 0 through 6 to their constants; any other number, such as 7 or -1, gives null, which
     * callers must check.
     */
    public static PaymentStatus forNumber(int value) {
        switch (value) {
        case 0:
            return CREATED;
        case 1:
            return BILLED;
        case 2:
            return PAID;
        case 3:
            return PROCESSED;
        case 4:
            return DECLINED;
        case 5:
            return EXPIRED;
        case 6:
            return CANCELED;
        default:
            return null;
        }
    }
}
