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

/**
 * Once the reveal animation ends, shows the congratulations dialog, starts its pulsing foreground
 * and wires the consume button.
 */
public final class PrizeDialogAnimationListener extends AnimationListenerBase {
    public final int variant;
    public final BaseAppServiceActivity activity;
    public final int prizeAmount;

    public PrizeDialogAnimationListener(BaseAppServiceActivity baseAppServiceActivity, int i, int i2) {
        this.variant = i2;
        this.activity = baseAppServiceActivity;
        this.prizeAmount = i;
    }

    @Override // unnamed.AnimationListenerBase
    public final void onEnd(Animator animator) {
        // variant 0 serves the mega bonus screen, any other value the super jackpot screen
        switch (this.variant) {
            case 0:
                MegaBonusActivity megaBonusActivity = (MegaBonusActivity) this.activity;
                int i = this.prizeAmount;
                BonusDialogHolder bonusDialogHolder = megaBonusActivity.megaBonusScene;
                View findViewById = bonusDialogHolder.root.findViewById(R.id.congratulationsDialog);
                TextView textView = (TextView) findViewById.findViewById(R.id.prizeInfo);
                // The transition starts before the visibility change so that the change is
                // animated.
                AnalyticsHelper.beginDelayedTransition(bonusDialogHolder.bonusData, null);
                findViewById.setVisibility(View.VISIBLE);
                AnalyticsLogger.logEvent(megaBonusActivity.application, "mega_bonus_win");
                ViewUtilities.setTextViewText(findViewById, R.id.prizeInfo, megaBonusActivity.getString(R.string.mega_bonus_simple_item_prize_info, StringUtils.formatAmount(megaBonusActivity, 3, i)));
                if (megaBonusActivity.wheelAnimator == null) {
                    // The animator is created once and kept on the activity, so finishing again
                    // reuses it and does not stack a second pulse.
                    megaBonusActivity.wheelAnimator = ObjectAnimator.ofFloat(findViewById.findViewById(R.id.megaBonusCongratulationsDialogForeground), "alpha", 0.0f, 1.0f);
                    megaBonusActivity.wheelAnimator.setDuration(250L);
                    // A 250 ms fade in and out loop, until it is stopped elsewhere.
                    megaBonusActivity.wheelAnimator.setRepeatMode(ValueAnimator.REVERSE);
                    megaBonusActivity.wheelAnimator.setRepeatCount(ValueAnimator.INFINITE);
                    megaBonusActivity.wheelAnimator.setInterpolator(new LinearInterpolator());
                }
                // Skipping start while running avoids restarting the pulse from zero alpha.
                if (!megaBonusActivity.wheelAnimator.isRunning()) {
                    megaBonusActivity.wheelAnimator.start();
                }
                // The listener gets the prize amount and views so the consume action can update
                // this dialog.
                findViewById.findViewById(R.id.btn_consume).setOnClickListener(new MegaBonusClickListener(megaBonusActivity, textView, i, findViewById));
                return;
            default:
                SuperJackpotActivity superJackpotActivity = (SuperJackpotActivity) this.activity;
                int i3 = this.prizeAmount;
                BonusDialogHolder bonusDialogHolder2 = superJackpotActivity.megaBonusScene;
                View findViewById2 = bonusDialogHolder2.root.findViewById(R.id.congratulationsDialog);
                TextView textView2 = (TextView) findViewById2.findViewById(R.id.prizeInfo);
                // Same flow as variant 0; the event name and prize string are shared by both
                // screens.
                AnalyticsHelper.beginDelayedTransition(superJackpotActivity.megaBonusScene.bonusData, null);
                findViewById2.setVisibility(View.VISIBLE);
                AnalyticsLogger.logEvent(superJackpotActivity.application, "mega_bonus_win");
                ViewUtilities.setTextViewText(findViewById2, R.id.prizeInfo, superJackpotActivity.getString(R.string.mega_bonus_simple_item_prize_info, StringUtils.formatAmount(superJackpotActivity, 3, i3)));
                if (superJackpotActivity.animator == null) {
                    superJackpotActivity.animator = ObjectAnimator.ofFloat(findViewById2.findViewById(R.id.megaBonusCongratulationsDialogForeground), "alpha", 0.0f, 1.0f);
                    superJackpotActivity.animator.setDuration(250L);
                    superJackpotActivity.animator.setRepeatMode(ValueAnimator.REVERSE);
                    superJackpotActivity.animator.setRepeatCount(ValueAnimator.INFINITE);
                    superJackpotActivity.animator.setInterpolator(new LinearInterpolator());
                }
                if (!superJackpotActivity.animator.isRunning()) {
                    superJackpotActivity.animator.start();
                }
                findViewById2.findViewById(R.id.btn_consume).setOnClickListener(new SuperJackpotConsumeClickListener(superJackpotActivity, textView2, i3, findViewById2));
                return;
        }
    }
}
