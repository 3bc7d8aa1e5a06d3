/*
 * A checked exception with only a message, so code that applies server moves must catch it or
 * declare it.
 */
package unnamed;

/**
 * Thrown when a move from the server cannot be applied to the client's copy of the game, e.g. a
 * card that is not in the player's hand; the table state is then out of step with the server.
 */
public class GameLogicException extends Exception {
    public GameLogicException(String message) {
        super(message);
    }
}
