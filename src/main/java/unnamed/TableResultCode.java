/*
 * Lists the result codes a table operation can come back with, from OK at 1 to the couple-game
 * invitation failures at 54, and gives protobuf-micro the number of each through getNumber. The
 * constants run from 1 to 54 without gaps and in declared order, so ordinal() currently equals
 * code minus 1. Nothing ties the two together, though, and code is the value to rely on. Adding a
 * constant means giving it a new number above 54, or one not yet used, rather than renumbering the
 * others.
 */
package unnamed;

import com.google.protobuf.micro.Internal;

/**
 * Result codes of a protobuf-micro enum. Each constant's number is the value written on the wire,
 * so numbers must stay unique and must not be changed or reused once messages carry them.
 * Numbering starts at 1, so no constant has the number 0.
 */
public enum TableResultCode implements Internal.EnumMicro {
    /**
     * <code>OK = 1;</code>
     */
    OK(1),
    /**
     * <code>OPERATION_ERROR = 2;</code>
     */
    OPERATION_ERROR(2),
    /**
     * <code>PLAYER_NOT_AUTHENTICATED = 3;</code>
     */
    PLAYER_NOT_AUTHENTICATED(3),
    /**
     * <code>PLAYER_NOT_AUTHORIZED = 4;</code>
     */
    PLAYER_NOT_AUTHORIZED(4),
    /**
     * <code>GAME_MODULE_NOT_FOUND = 5;</code>
     */
    GAME_MODULE_NOT_FOUND(5),
    /**
     * <code>TABLE_NOT_FOUND = 6;</code>
     */
    TABLE_NOT_FOUND(6),
    /**
     * <code>TABLE_PASSWORD_INCORRECT = 7;</code>
     */
    TABLE_PASSWORD_INCORRECT(7),
    /**
     * <code>PLAYER_NOT_PRESENT_ON_THIS_TABLE = 8;</code>
     */
    PLAYER_NOT_PRESENT_ON_THIS_TABLE(8),
    /**
     * <code>PLACE_NOT_FOUND = 9;</code>
     */
    PLACE_NOT_FOUND(9),
    /**
     * <code>PLACE_IS_BUSY = 10;</code>
     */
    PLACE_IS_BUSY(10),
    /**
     * <code>PLAYER_ALREADY_SIT = 11;</code>
     */
    PLAYER_ALREADY_SIT(11),
    /**
     * <code>PROFILE_NOT_CHANGED_WHEN_PARTY_IS_STARTED = 12;</code>
     */
    PROFILE_NOT_CHANGED_WHEN_PARTY_IS_STARTED(12),
    /**
     * <code>PLAYER_NOT_OWNER_OF_THIS_TABLE = 13;</code>
     */
    PLAYER_NOT_OWNER_OF_THIS_TABLE(13),
    /**
     * <code>PLAYER_NOT_PLAY_THIS_GAME = 14;</code>
     */
    PLAYER_NOT_PLAY_THIS_GAME(14),
    /**
     * <code>GAME_MOVE_INVALID = 15;</code>
     */
    GAME_MOVE_INVALID(15),
    /**
     * <code>PLAYER_NOT_SIT_ON_PLACE = 16;</code>
     */
    PLAYER_NOT_SIT_ON_PLACE(16),
    /**
     * <code>ERROR_RECOVER_GAME = 17;</code>
     */
    ERROR_RECOVER_GAME(17),
    /**
     * <code>GAME_NOT_FOUND = 18;</code>
     */
    GAME_NOT_FOUND(18),
    /**
     * <code>MIN_QUORUM_NOT_REACHED = 19;</code>
     */
    MIN_QUORUM_NOT_REACHED(19),
    /**
     * <code>PLAYER_NOT_FOUND = 20;</code>
     */
    PLAYER_NOT_FOUND(20),
    /**
     * <code>TABLE_CREATE_ERROR = 21;</code>
     */
    TABLE_CREATE_ERROR(21),
    /**
     * <code>ALREADY_INVITED_USER = 22;</code>
     */
    ALREADY_INVITED_USER(22),
    /**
     * <code>PROFILE_NOT_CHANGE_WHEN_REDUCE_PLACES = 23;</code>
     */
    PROFILE_NOT_CHANGE_WHEN_REDUCE_PLACES(23),
    /**
     * <code>INVITATION_NOT_FOUND = 24;</code>
     */
    INVITATION_NOT_FOUND(24),
    /**
     * <code>ALREADY_KICKED_USER = 25;</code>
     */
    ALREADY_KICKED_USER(25),
    /**
     * <code>KICKED_USER_PLAYING = 26;</code>
     */
    KICKED_USER_PLAYING(26),
    /**
     * <code>PLAYER_KICKED_FROM_TABLE = 27;</code>
     */
    PLAYER_KICKED_FROM_TABLE(27),
    /**
     * <code>PLAYER_NOT_INVITED_TO_TABLE = 28;</code>
     */
    PLAYER_NOT_INVITED_TO_TABLE(28),
    /**
     * <code>ADD_BUYIN_ERROR = 29;</code>
     */
    ADD_BUYIN_ERROR(29),
    /**
     * <code>NOT_ENOUGH_CASH = 30;</code>
     */
    NOT_ENOUGH_CASH(30),
    /**
     * <code>ADD_BUYIN_TOO_SMALL = 31;</code>
     */
    ADD_BUYIN_TOO_SMALL(31),
    /**
     * <code>ADD_BUYIN_TOO_BIG = 32;</code>
     */
    ADD_BUYIN_TOO_BIG(32),
    /**
     * <code>SIT_ONLY_IN_SITOUT = 33;</code>
     */
    SIT_ONLY_IN_SITOUT(33),
    /**
     * <code>PROFILE_IS_INVALID = 34;</code>
     */
    PROFILE_IS_INVALID(34),
    /**
     * <code>SITOUT_NOT_ALLOWED = 35;</code>
     */
    SITOUT_NOT_ALLOWED(35),
    /**
     * <code>NOT_CHANGE_SITOUT_IN_GAME = 36;</code>
     */
    NOT_CHANGE_SITOUT_IN_GAME(36),
    /**
     * <code>SERVICE_STOPPED = 37;</code>
     */
    SERVICE_STOPPED(37),
    /**
     * <code>ADD_BUYIN_NOT_ALLOWED = 38;</code>
     */
    ADD_BUYIN_NOT_ALLOWED(38),
    /**
     * <code>NOT_STANDUP_IN_GAME = 39;</code>
     */
    NOT_STANDUP_IN_GAME(39),
    /**
     * <code>QUICK_GAME_IS_NOT_AVAILABLE = 40;</code>
     */
    QUICK_GAME_IS_NOT_AVAILABLE(40),
    /**
     * <code>VIP_REQUIRED = 41;</code>
     */
    VIP_REQUIRED(41),
    /**
     * <code>FORBIDDEN_TO_GUEST = 42;</code>
     */
    FORBIDDEN_TO_GUEST(42),
    /**
     * <code>KICK_IS_FORBIDDEN = 43;</code>
     */
    KICK_IS_FORBIDDEN(43),
    /**
     * <code>TABLE_IS_ACTIVATING = 44;</code>
     */
    TABLE_IS_ACTIVATING(44),
    /**
     * <code>INVITED_ALREADY_ON_TABLE = 45;</code>
     */
    INVITED_ALREADY_ON_TABLE(45),
    /**
     * <code>PLACE_WAITING_QUEUE_IS_FULL = 46;</code>
     */
    PLACE_WAITING_QUEUE_IS_FULL(46),
    /**
     * <code>INVITATION_FORBID_BY_USER_PRIVACY = 47;</code>
     */
    INVITATION_FORBID_BY_USER_PRIVACY(47),
    /**
     * <code>USER_RELIABILITY_IS_LOW = 48;</code>
     */
    USER_RELIABILITY_IS_LOW(48),
    /**
     * <code>INVITED_NOT_IN_GAME = 49;</code>
     */
    INVITED_NOT_IN_GAME(49),
    /**
     * <code>GAME_MOVE_NOT_ACCEPTED = 50;</code>
     */
    GAME_MOVE_NOT_ACCEPTED(50),
    /**
     * <code>COUPLE_GAME_IS_NOT_AVAILABLE = 51;</code>
     */
    COUPLE_GAME_IS_NOT_AVAILABLE(51),
    /**
     * <code>COUPLE_GAME_INVITATION_CREATE_FAILED = 52;</code>
     */
    COUPLE_GAME_INVITATION_CREATE_FAILED(52),
    /**
     * <code>COUPLE_GAME_INVITATION_NOT_FOUND = 53;</code>
     */
    COUPLE_GAME_INVITATION_NOT_FOUND(53),
    /**
     * <code>COUPLE_GAME_INVITATION_OPERATION_FAILED = 54;</code>
     */
    COUPLE_GAME_INVITATION_OPERATION_FAILED(54),
    /**
     * This semicolon ends the constant list so the constructor, field and method can follow; the
     * trailing comma before it is legal Java.
     */
    ;

    /**
     * Returns the declared number, which protobuf-micro writes on the wire. It is not ordinal(),
     * which starts at 0 and would shift if constants were reordered.
     */
    @Override
    public final int getNumber() {
        // Returns the stored field, so getNumber and code never differ. For example,
        // TABLE_NOT_FOUND gives 6 wherever it sits among the constants.
        return code;
    }

    /**
     * Enum constructors are implicitly private; this one only stores the declared number.
     */
    private TableResultCode(int code) {
        // Each constant passes its literal number here once, when the enum class is initialized;
        // because code is final, the number cannot change afterwards. The compiler would accept
        // two constants with the same number, so keeping numbers unique depends on the list
        // itself.
        this.code = code;
    }

    /**
     * Public and final, so callers can read the number directly; it holds the same value getNumber
     * returns.
     */
    public final int code;
}
