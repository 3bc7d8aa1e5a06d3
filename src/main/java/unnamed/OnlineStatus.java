/*
 * Two states; any code that matches a place's state string depends on these exact constant names.
 */
package unnamed;

/**
 * Whether the player of a place is at it or has lost the connection; a place's state carries the
 * constant's name.
 */
public enum OnlineStatus {
    ON_PLACE,
    OFFLINE
}
