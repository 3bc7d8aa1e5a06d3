/*
 * Sixteen constants, ordinals 0 to 15, that tag the events queued for a table and tell how to read
 * their data.
 */
package unnamed;

/**
 * Kinds of events queued for a table. Table.onTableEvent switches on the ordinals, so the order of
 * the constants is part of that contract and must not change.
 */
public enum TableEventType {
    /** A GameEvent from the server. */
    GAME_EVENT,
    /**
     * Ordinals follow declaration order: COME_UP_SPECTATOR_RESPONSE is 1,
     * ADD_GAME_ACTIONS_LISTENER is 9 and GAME_SERVICE_AVAILABLE is 15, so deleting or moving any
     * constant shifts all those after it.
     */
    COME_UP_SPECTATOR_RESPONSE,
    SIT_DOWN_SPECTATOR_RESPONSE,
    STAND_UP_SPECTATOR_RESPONSE,
    ADD_BUY_IN_RESPONSE,
    CHANGE_SIT_OUT_RESPONSE,
    /** Handled by the table manager, which drops the table. */
    LEAVE_SPECTATOR_RESPONSE,
    SET_PLAYER_SESSION_PARAMETER,
    /** Ordinal 8 is not produced by the client; it keeps the ordinals after it in place. */
    UNUSED,
    /** Data: the ResultCallback to register. */
    ADD_GAME_ACTIONS_LISTENER,
    /** Data: the ResultCallback to drop. */
    REMOVE_GAME_ACTIONS_LISTENER,
    SPECTATOR_READY_RESPONSE,
    ON_REJOINED_TO_TABLE,
    GAME_SERVICE_UNAVAILABLE,
    /** Data: an Object[] of the action code and its Bundle. */
    PERFORM_HUMAN_ACTION,
    GAME_SERVICE_AVAILABLE
}
