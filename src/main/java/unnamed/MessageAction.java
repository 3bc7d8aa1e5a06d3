/*
 * A single-method callback with no arguments or result; the implementation does the display.
 */
package unnamed;

/**
 * Work the game screen runs for the next chat message in its queue: the smile or comment of a
 * player shown over that player's place.
 */
public interface MessageAction {
    void showSmileAnimation();
}
