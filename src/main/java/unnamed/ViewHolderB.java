/*
 * Copy B's single callback, typed with PlayerB as the player.
 */
package unnamed;

/**
 * An analytics listener of the player (copy B): after each round of events it gets the player and
 * the events of the round.
 */
public interface ViewHolderB {
    void bind(PlayerB player, ChatInputController events);
}
