/*
 * When an animation ends, reveals the congratulations dialog on a prize screen and starts a
 * pulsing foreground on it. The activity must be a MegaBonusActivity when variant is 0 and a
 * SuperJackpotActivity otherwise, because it is cast on that basis. Both branches run the same
 * steps: show the dialog, log a win event, fill in the formatted prize, create the activity's
 * looping alpha animator once and reuse it, and give the amount to a click listener on the consume
 * button.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;

import com.renlano.client.android.app.activities.BaseAppServiceActivity;
import com.renlano.client.android.app.activities.MegaBonusActivity;
import com.renlano.client.android.app.activities.SuperJackpotActivity;
import com.renlano.client.android.app.base.R;

public final class PrizeDialogAnimationListener extends AnimationListenerBase {
    public final int variant;
    public final BaseAppServiceActivity activity;
    /**
     * Amount shown in the dialog and passed on to the consume click handler.
     */
    public final int prizeAmount;

    public PrizeDialogAnimationListener(BaseAppServiceActivity activity, int prizeAmount, int variant) {
        this.variant = variant;
        this.activity = activity;
        this.prizeAmount = prizeAmount;
    }

    @Override // unnamed.AnimationListenerBase
    public final void onEnd(Animator animator) {
        // variant 0 serves the mega bonus screen, any other value the super jackpot screen
        switch (this.variant) {
            case 0:
                MegaBonusActivity megaBonusActivity = (MegaBonusActivity) this.activity;
                int bonusAmount = this.prizeAmount;
                BonusDialogHolder bonusDialogHolder = megaBonusActivity.megaBonusScene;
                View bonusDialog = bonusDialogHolder.root.findViewById(R.id.congratulationsDialog);
                // Looked up before the text is set, so the click listener receives the same
                // prizeInfo view that setTextViewText fills.
                TextView textView = (TextView) bonusDialog.findViewById(R.id.prizeInfo);
                AnalyticsHelper.beginDelayedTransition(bonusDialogHolder.bonusData, null);
                bonusDialog.setVisibility(View.VISIBLE);
                AnalyticsLogger.logEvent(megaBonusActivity.application, "mega_bonus_win");
                // The amount is formatted by StringUtils.formatAmount and inserted into the prize
                // info string before display.
                ViewUtilities.setTextViewText(bonusDialog, R.id.prizeInfo, megaBonusActivity.getString(R.string.mega_bonus_simple_item_prize_info, StringUtils.formatAmount(megaBonusActivity, 3, bonusAmount)));
                // Created once per activity and kept in its field, so later reveals reuse the same
                // animator instead of stacking new ones.
                if (megaBonusActivity.wheelAnimator == null) {
                    megaBonusActivity.wheelAnimator = ObjectAnimator.ofFloat(bonusDialog.findViewById(R.id.megaBonusCongratulationsDialogForeground), "alpha", 0.0f, 1.0f);
                    megaBonusActivity.wheelAnimator.setDuration(250L);
                    // A 250 ms fade in and out loop, until it is stopped elsewhere.
                    megaBonusActivity.wheelAnimator.setRepeatMode(ValueAnimator.REVERSE);
                    megaBonusActivity.wheelAnimator.setRepeatCount(ValueAnimator.INFINITE);
                    megaBonusActivity.wheelAnimator.setInterpolator(new LinearInterpolator());
                }
                // The isRunning check keeps a second reveal from restarting a loop that is already
                // playing.
                if (!megaBonusActivity.wheelAnimator.isRunning()) {
                    megaBonusActivity.wheelAnimator.start();
                }
                // Setting the listener again on each reveal ties the button to the current amount.
                bonusDialog.findViewById(R.id.btn_consume).setOnClickListener(new MegaBonusClickListener(megaBonusActivity, textView, bonusAmount, bonusDialog));
                return;
            default:
                // Same steps as the mega bonus branch, on the super jackpot activity and its own
                // animator field; it logs the same event name and uses the same string resource.
                SuperJackpotActivity superJackpotActivity = (SuperJackpotActivity) this.activity;
                int jackpotAmount = this.prizeAmount;
                BonusDialogHolder bonusDialogHolder2 = superJackpotActivity.megaBonusScene;
                View jackpotDialog = bonusDialogHolder2.root.findViewById(R.id.congratulationsDialog);
                TextView textView2 = (TextView) jackpotDialog.findViewById(R.id.prizeInfo);
                AnalyticsHelper.beginDelayedTransition(superJackpotActivity.megaBonusScene.bonusData, null);
                jackpotDialog.setVisibility(View.VISIBLE);
                AnalyticsLogger.logEvent(superJackpotActivity.application, "mega_bonus_win");
                ViewUtilities.setTextViewText(jackpotDialog, R.id.prizeInfo, superJackpotActivity.getString(R.string.mega_bonus_simple_item_prize_info, StringUtils.formatAmount(superJackpotActivity, 3, jackpotAmount)));
                if (superJackpotActivity.animator == null) {
                    superJackpotActivity.animator = ObjectAnimator.ofFloat(jackpotDialog.findViewById(R.id.megaBonusCongratulationsDialogForeground), "alpha", 0.0f, 1.0f);
                    superJackpotActivity.animator.setDuration(250L);
                    superJackpotActivity.animator.setRepeatMode(ValueAnimator.REVERSE);
                    superJackpotActivity.animator.setRepeatCount(ValueAnimator.INFINITE);
                    superJackpotActivity.animator.setInterpolator(new LinearInterpolator());
                }
                if (!superJackpotActivity.animator.isRunning()) {
                    superJackpotActivity.animator.start();
                }
                jackpotDialog.findViewById(R.id.btn_consume).setOnClickListener(new SuperJackpotConsumeClickListener(superJackpotActivity, textView2, jackpotAmount, jackpotDialog));
                return;
        }
    }
}
