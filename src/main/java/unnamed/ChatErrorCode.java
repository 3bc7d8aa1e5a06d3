/*
 * A protobuf micro enum of chat error codes. Each constant keeps its numeric value in number,
 * which getNumber returns to the runtime.
 */
package unnamed;

import com.google.protobuf.micro.Internal;

/**
 * Error codes of the chat service's replies (OneofMessage variant 4): HTTP-like numbers for
 * request errors, 10-14 for session and authorisation, 50-53 for chat rooms.
 */
public enum ChatErrorCode implements Internal.EnumMicro {
    SERVICE_STOPPED(1),
    /**
     * Its place in the list does not change its number. For most constants ordinal() and number
     * differ; for example, AUTHORIZE_ERROR has ordinal 2 and number 10.
     */
    REDIRECT(302),
    AUTHORIZE_ERROR(10),
    USER_ALREADY_AUTHORIZED(11),
    USER_NOT_AUTHENTICATED(12),
    USER_BANNED(13),
    USER_NOT_AUTHORIZED(14),
    MUC_ROOM_NOT_FOUND(50),
    MUC_ROOM_CREATED_ERROR(51),
    MUC_ROOM_ALREADY_CREATED(52),
    MUC_ROOM_ALREADY_JOINED(53),
    BAD_REQUEST(400),
    NOT_AUTHORIZED(401),
    PAYMENT_REQUIRED(402),
    FORBIDDEN(403),
    NOT_FOUND(404),
    NOT_ALLOWED(405),
    NOT_ACCEPTABLE(406),
    REGISTRATION_REQUIRED(407),
    REQUEST_TIMEOUT(408),
    CONFLICT(409),
    INTERNAL_SERVER_ERROR(500),
    NOT_IMPLEMENTED(501),
    REMOTE_SERVER_ERROR(502),
    SERVICE_UNAVAILABLE(503),
    REMOTE_SERVER_TIMEOUT(504),
    DISCONNECTED(505);

    public final int number;

    ChatErrorCode(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        return number;
    }
}
