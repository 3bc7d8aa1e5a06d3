/*
 * Shows a rewarded ad at most once for a waiting loader, as soon as the placement becomes
 * available.
 */
package unnamed;

import com.renlano.client.android.app.activities.RewardedVideoActivity;

/**
 * Waits, for a loader off the main thread, until a rewarded ad of the placement can be shown and
 * shows it. Told on the main thread whenever the placement's availability changes; the first
 * time an ad is shown it records true in the one-slot result and wakes the waiting loader.
 */
public final class RewardCheckCallback implements ValueListener {

    public final RewardedAdManager manager;
    /** The result slot and the monitor the loader waits on. */
    public final boolean[] done;
    public final RewardedVideoActivity activity;
    public final String placement;

    public RewardCheckCallback(RewardedAdManager manager, boolean[] done, RewardedVideoActivity activity, String placement) {
        this.manager = manager;
        this.done = done;
        this.activity = activity;
        this.placement = placement;
    }

    @Override
    public final void onAvailabilityChanged(boolean available) {
        // Locking the array the loader waits on makes the check, the show and the notify one step,
        // so two quick availability reports cannot both show an ad.
        synchronized (done) {
            if (done[0] || !available) {
                return;
            }
            // If showing fails, the slot stays false and the next availability report tries again.
            if (manager.showRewardedAd(activity, placement)) {
                done[0] = true;
                done.notifyAll();
            }
        }
    }
}
