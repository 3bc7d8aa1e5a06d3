/*
 * Narrows the ValueListener availability callback to one method, onStateChanged, which the default
 * method calls with the same value.
 */
package unnamed;

/**
 * Told when the availability of a rewarded-video placement changes. RewardedAdManager reports
 * availability to its value listeners, which hands on here.
 */
public interface PlacementStateListener extends ValueListener {
    void onStateChanged(boolean isAvailable);

    @Override
    default void onAvailabilityChanged(boolean isAvailable) {
        onStateChanged(isAvailable);
    }
}
