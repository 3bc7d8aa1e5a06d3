/*
 * Runnable that registers or unregisters the same callback as the placement's availability
 * listener, depending on kind.
 */
package unnamed;

/**
 * Main-thread step of waiting for a rewarded ad: kind 0 starts listening to the placement's
 * availability (which reports the current state at once), kind 1 stops listening when the wait
 * is over.
 */
public final class RewardCheckTask implements Runnable {

    public final RewardedAdManager manager;
    public final String placement;
    public final RewardCheckCallback callback;
    public final int kind;

    public RewardCheckTask(RewardedAdManager manager, String placement, RewardCheckCallback callback, int kind) {
        this.manager = manager;
        this.placement = placement;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // Any kind other than 0 removes, so a second task built with the same callback and
        // placement undoes the first one's registration.
        if (kind == 0) {
            manager.addVideoNetworkListener(placement, callback);
        } else {
            manager.removeVideoNetworkListener(placement, callback);
        }
    }
}
