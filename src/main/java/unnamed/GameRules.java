/*
 * A plain holder with no logic: both fields are public, set by whoever restores the game state and
 * read directly.
 */
package unnamed;

/**
 * Rules of the running Durak game, taken from the table settings when the game state is restored.
 * durakType 1 is the passing game, in which the defender may pass the attack on with a card of the
 * same value; coupleGame is the game of two pairs of partners.
 */
public final class GameRules {
    public int durakType;
    public boolean coupleGame;
}
