/*
 * Lists tournament registration states with their protobuf enum numbers 1 to 8, for use in
 * protobuf-micro messages.
 */
package unnamed;

import com.google.protobuf.micro.Internal;

public enum RegistrationState implements Internal.EnumMicro {
    MEMBER_NOT_REGISTERED(1),
    MEMBER_PLAY_TOURNAMENT(2),
    MEMBER_FINISH_TOURNAMENT(3),
    MEMBER_INVITED(4),
    REQUEST_REGISTRATION(5),
    CONFIRM_REGISTRATION(6),
    DECLINED_REGISTRATION(7),
    CANCEL_REGISTRATION(8);

    /**
     * Value written to the wire for this state.
     */
    public final int number;

    RegistrationState(int number) {
        this.number = number;
    }

    /**
     * Inverse of number: maps 1 to 8 back to their constants and returns null for any other value,
     * so callers must handle null for unknown numbers.
     */
    public static RegistrationState fromNumber(int number) {
        switch (number) {
            case 1:
                return MEMBER_NOT_REGISTERED;
            case 2:
                return MEMBER_PLAY_TOURNAMENT;
            case 3:
                return MEMBER_FINISH_TOURNAMENT;
            case 4:
                return MEMBER_INVITED;
            case 5:
                return REQUEST_REGISTRATION;
            case 6:
                return CONFIRM_REGISTRATION;
            case 7:
                return DECLINED_REGISTRATION;
            case 8:
                return CANCEL_REGISTRATION;
            default:
                return null;
        }
    }

    @Override // com.google.protobuf.micro.Internal.EnumMicro
    public final int getNumber() {
        return this.number;
    }
}
