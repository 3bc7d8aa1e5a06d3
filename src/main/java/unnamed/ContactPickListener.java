/*
 * A callback that receives the picked player's id and nick together.
 */
package unnamed;

/**
 * Host of a player list that receives the player the user picked.
 */
public interface ContactPickListener {
    void onContactPicked(long userId, String nick);
}
