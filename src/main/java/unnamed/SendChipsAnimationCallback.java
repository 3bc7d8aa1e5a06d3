/*
 * A Runnable run after the transfer animation; it reads the chips from the app settings when it
 * runs, not when it was made.
 */
package unnamed;

import com.renlano.client.android.app.activities.SendChipsActivity;

/**
 * Runs when the coins of a chips transfer have landed on the balance: the balance then shows
 * the current chips.
 */
public final class SendChipsAnimationCallback implements Runnable {
    public final SendChipsActivity activity;

    public SendChipsAnimationCallback(SendChipsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // A finishing activity is left alone, so no view is updated while it closes.
        if (activity.isFinishing()) {
            return;
        }
        activity.updateChips(activity.application.getAppSettings().chips);
    }
}
