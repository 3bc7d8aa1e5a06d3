/*
 * Runnable that refreshes one part of a cashier fragment's UI. Mode 0 syncs the countdown timer
 * and its container with timeLeft. Any other mode shows or hides the video bonus label and sets
 * its text from videoBonus. Fields are read when run executes, so the update reflects whatever
 * values they hold at that moment.
 */
package unnamed;

import android.app.Activity;
import android.widget.TextView;

import com.renlano.client.android.app.base.R;
import com.renlano.client.android.fragments.cashier.BuyJagMoneyFragment;
import com.renlano.client.android.views.TimerView;

public final class TimerUpdateTask implements Runnable {
    public final int mode;
    public final BuyJagMoneyFragment fragment;

    public TimerUpdateTask(BuyJagMoneyFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                TimerView timerView = this.fragment.timerView;
                // Skips the update unless both the timer view and its container are non-null.
                if (timerView != null) {
                    BuyJagMoneyFragment buyJagMoneyFragment = this.fragment;
                    if (buyJagMoneyFragment.timerContainer != null) {
                        long timeLeft = buyJagMoneyFragment.timeLeft;
                        // A positive timeLeft starts the timer with that value; zero or a negative
                        // value stops the timer and hides the container.
                        if (timeLeft > 0) {
                            timerView.start(timeLeft, true);
                        } else {
                            timerView.stop();
                        }
                        ViewUtilities.setVisibleOrGone(this.fragment.timerContainer, this.fragment.timeLeft > 0);
                    }
                }
                return;
            }
            default: {
                BuyJagMoneyFragment buyJagMoneyFragment = this.fragment;
                TextView textView = buyJagMoneyFragment.videoBonusLabel;
                if (textView != null) {
                    long bonus = buyJagMoneyFragment.videoBonus;
                    // The text is set even when bonus is 0 and the label is hidden.
                    ViewUtilities.setVisibleOrGone(textView, bonus > 0);
                    Activity activity = this.fragment.getActivity();
                    TextView textView2 = this.fragment.videoBonusLabel;
                    textView2.setText(PatternUtils.formatString(activity,
                            R.string.cashier_cpa_video_bonus_label, StringUtils.numberFormat.format(
                                    this.fragment.videoBonus)));
                }
            }
        }
    }
}
