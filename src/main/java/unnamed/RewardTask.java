/*
 * Main-thread step that queues a reward for a finished rewarded video and, when a screen is
 * available, has the manager work through its queue there.
 */
package unnamed;

import com.renlano.client.android.app.activities.BaseAppServiceActivity;
import com.renlano.client.android.app.activities.RewardedVideoActivity;

/**
 * A reward step posted to the main thread by a rewarded-ad source, chosen by kind. Kind 1: the
 * network reports the video as watched, so a reward for the placement joins the manager's queue,
 * which is then worked for the screen that showed the ad (or the manager's current screen).
 */
public final class RewardTask implements Runnable {
    public final int kind;
    public final String placement;
    public final RewardedAdManager controller;
    public final RewardedAdHolder holder;
    public final RewardedVideoActivity activity;

    public RewardTask(int kind, String placement, RewardedAdManager controller, RewardedAdHolder holder, RewardedVideoActivity activity) {
        this.kind = kind;
        this.placement = placement;
        this.controller = controller;
        this.holder = holder;
        this.activity = activity;
    }

    @Override
    public void run() {
        // Only kind 1 is handled; any other kind fails loudly instead of doing nothing.
        if (kind != 1) {
            throw new IllegalStateException("Unknown reward step " + kind);
        }
        PendingReward reward = new PendingReward(placement);
        // Marked rewarded before queuing, so the flag is already set when the queue is processed.
        reward.rewarded = true;
        controller.pendingRewards.add(reward);
        // The showing screen is used only while it is still active; otherwise the manager's
        // current screen is used, and with neither the reward simply stays queued.
        BaseAppServiceActivity target = activity != null && activity.isActive() ? activity : controller.currentActivity;
        if (target != null) {
            controller.processPendingRewards(target);
        }
    }
}
