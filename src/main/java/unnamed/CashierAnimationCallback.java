/*
 * Runs when a coin animation ends. It does nothing once the activity is finishing, so a closing
 * screen is left alone.
 */
package unnamed;

import com.renlano.client.android.app.activities.CashierActivity;

/**
 * Runs when the coins of the cashier have landed on the balance: the balance then shows the
 * current chips. Kind 0 follows a purchase, kind 1 a tap on the balance.
 */
public final class CashierAnimationCallback implements Runnable {
    public final CashierActivity activity;
    public final int kind;

    public CashierAnimationCallback(CashierActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (activity.isFinishing()) {
            return;
        }
        // The chip count is read from the app settings at run time, so the balance shows whatever
        // value is current when the animation ends.
        activity.showChips(activity.application.getAppSettings().chips);
    }
}
