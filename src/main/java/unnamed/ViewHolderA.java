/*
 * Copy A's single callback, typed with ItemModel as the player.
 */
package unnamed;

/**
 * An analytics listener of the player (copy A): after each round of events it gets the player and
 * the events of the round.
 */
public interface ViewHolderA {
    void bind(ItemModel player, ChatInputController events);
}
