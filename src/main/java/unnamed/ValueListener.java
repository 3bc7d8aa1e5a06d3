/*
 * Single-method interface carrying only the availability flag, not which placement it concerns.
 */
package unnamed;

/**
 * Told whether a rewarded-video placement has an ad ready; RewardedAdManager calls it when the
 * listener is added and whenever the placement's availability changes.
 */
public interface ValueListener {
    void onAvailabilityChanged(boolean available);
}
