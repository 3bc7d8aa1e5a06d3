/*
 * Maps each reply status to its fixed wire number, which getNumber returns to protobuf-micro.
 */
package unnamed;

import com.google.protobuf.micro.Internal;

/**
 * Result codes of the action service's replies (gift, bonus and account requests). The numbers
 * are wire values read by OneofMessage; 6 is not used.
 */
public enum AuthResultCode implements Internal.EnumMicro {
    /**
     * These numbers go on the wire and must match the server's; changing one makes replies parse
     * as a different code.
     */
    OK(1),
    USER_NOT_AUTHENTICATED(2),
    USER_NOT_FOUND(3),
    SERVICE_UNAVAILABLE(4),
    OPERATION_ERROR(5),
    GIFT_UNAVAILABLE(7),
    GIFT_NOT_READY(8),
    EVERYDAY_BONUS_UNAVAILABLE(9),
    EVERYDAY_BONUS_NOT_READY(10),
    CPA_BONUS_UNAVAILABLE(11);

    public final int number;

    AuthResultCode(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        return number;
    }
}
