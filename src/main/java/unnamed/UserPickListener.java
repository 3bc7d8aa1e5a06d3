/*
 * Receives one pick as the chosen user's id and the nick shown for that user.
 */
package unnamed;

/**
 * Told which user was picked from a list of players.
 */
public interface UserPickListener {
    void onUserPicked(long userId, String nick);
}
