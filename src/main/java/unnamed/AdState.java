/*
 * Plain mutable fields with no locking of their own, so any code sharing an instance across
 * threads must guard it.
 */
package unnamed;

/**
 * What the server last said about one rewarded-video placement: how many videos the user may
 * still watch, the bonus a video pays, and when (in System.currentTimeMillis time) the
 * placement's status should be asked for again. Kept per placement by RewardedAdManager.
 */
public final class AdState {
    public int availableCount;
    public int bonus;
    public long nextUpdate;
}
