/*
 * Handles a tap on a bonus button by giving the label, the activity's cash chips label and the
 * bonus amount to StreamUtils.animateCoins, then logging, hiding the button, cancelling the wheel
 * animator and posting a delayed task.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.renlano.client.android.app.activities.MegaBonusActivity;
import com.renlano.client.android.app.base.R;

public final class MegaBonusClickListener implements View.OnClickListener {

    public final MegaBonusActivity activity;
    public final int bonusAmount;
    public final TextView label;
    public final View button;

    public MegaBonusClickListener(final MegaBonusActivity activity, final TextView label, final int bonusAmount, final View button) {
        this.activity = activity;
        this.label = label;
        this.bonusAmount = bonusAmount;
        this.button = button;
    }

    @Override
    public void onClick(final View v) {
        final MegaBonusActivity activity = this.activity;
        StreamUtils.animateCoins(activity, this.label, activity.cashChipsLabel, this.bonusAmount,
                R.drawable.coin, 48, new ClaimCallback(activity, 22));
        AnalyticsHelper.log(activity.megaBonusScene.root, null);
        this.button.setVisibility(View.INVISIBLE);
        activity.wheelAnimator.cancel();
        // The follow-up task runs 500 ms later on the activity's handler and receives this
        // listener.
        activity.handler.postDelayed(new DispatchTask(this, 23), 500L);
        // Removing the listener from the tapped view means a second tap on it does nothing, so the
        // bonus is handled once.
        v.setOnClickListener(null);
    }
}
