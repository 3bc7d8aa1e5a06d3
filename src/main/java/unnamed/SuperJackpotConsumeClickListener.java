/*
 * Handles the consume tap in the super jackpot's prize dialog: it stops the activity's animation,
 * hides the dialog with a transition and enables the spin button again. It reads the activity's
 * fields directly, so the activity's scene and spin button must already exist by the time the
 * dialog can be tapped.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.renlano.client.android.app.activities.SuperJackpotActivity;

/**
 * The consume button of the super jackpot's prize dialog: the prize is taken, so the pulsing
 * dialog closes and the wheel can be spun again. The listener takes one click only.
 */
public final class SuperJackpotConsumeClickListener implements View.OnClickListener {
    public final SuperJackpotActivity activity;
    public final TextView prizeInfo;
    public final int prizeAmount;
    public final View dialog;

    public SuperJackpotConsumeClickListener(SuperJackpotActivity activity, TextView prizeInfo, int prizeAmount, View dialog) {
        this.activity = activity;
        this.prizeInfo = prizeInfo;
        this.prizeAmount = prizeAmount;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Dropped first, so a second tap cannot take the prize twice.
        view.setOnClickListener(null);
        SuperJackpotActivity activity = this.activity;
        // The animator field may be null, so it is cancelled only when set.
        if (activity.animator != null) {
            activity.animator.cancel();
        }
        // The dialog leaves with the same transition it came with.
        AnalyticsHelper.beginDelayedTransition(activity.megaBonusScene.bonusData, null);
        // The dialog is hidden after the transition has begun, so the transition captures this
        // change.
        dialog.setVisibility(View.GONE);
        activity.spinButton.setEnabled(true);
    }
}
