/*
 * Two callbacks a player fires: one when a seek begins, one on release.
 */
package unnamed;

/**
 * Analytics listener of a player: told when a seek starts and when the player it watched was
 * released.
 */
public interface PlayerAnalyticsListener {
    void onSeekStarted();

    void onPlayerReleased();
}
