package unnamed;

/**
 * Analytics listener of a player, told when the player it watched was released.
 */
public interface PlayerReleaseListener {
    void onPlayerReleased();
}
