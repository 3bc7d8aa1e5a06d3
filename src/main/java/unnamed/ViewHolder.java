/*
 * Keeps one control view, the container it lives in, and visible and countdownFinished flags.
 * attach adds the view when it has no parent, then shows it. show cancels any running property
 * fade and restores full alpha, visibility and clicks. hideAfter posts a DispatchTask of kind 11
 * on the view. During the countdown, updateProgress writes a percentage to a progress bar or the
 * seconds left to a text view. onCountdownFinished blanks the text and shows the control.
 */
package unnamed;

import android.animation.Animator;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * A control drawn over a full-screen ad (its close button, say) that shows how long the ad must
 * still be watched. While the countdown runs the control shows the seconds left; when it is over
 * the control becomes visible and clickable. Hiding fades it out (DispatchTask kind 11), and the
 * hide listener makes a faded control ignore taps.
 */
public class ViewHolder implements ProgressIndicator {
    public View view;
    public ViewGroup container;
    public boolean visible;
    public boolean countdownFinished;
    public final Animator.AnimatorListener hideListener = new SwitchingAnimatorListener(this, 3);

    /** Puts the control view into the container, shown. */
    public final void attach(ViewGroup container, View view) {
        this.container = container;
        this.view = view;
        // A view already inside some parent is not added again, since addView throws for a view
        // that has a parent. It then stays where it is, even in another container.
        if (view.getParent() == null) {
            container.addView(view);
        }
        show();
    }

    public final void show() {
        visible = true;
        if (view != null) {
            view.animate().cancel();
            view.setAlpha(1f);
            view.setVisibility(View.VISIBLE);
            view.setClickable(true);
        }
    }

    /** Fades the control out after the delay. */
    public final void hideAfter(long delayMs) {
        if (view != null) {
            view.postDelayed(new DispatchTask(this, 11), delayMs);
        }
    }

    @Override
    public void updateProgress(float percent, int elapsedSeconds, int totalSeconds) {
        // The percent is rounded to the nearest step: 42.6 shows as 43. Text views get total minus
        // elapsed, floored at 0: 30 and 12 give "18", and 30 and 35 give "0".
        if (view instanceof ProgressBar) {
            ((ProgressBar) view).setProgress(Math.round(percent));
        } else if (view instanceof TextView) {
            ((TextView) view).setText(String.valueOf(Math.max(0, totalSeconds - elapsedSeconds)));
        }
    }

    /** The ad may now be closed. */
    public void onCountdownFinished() {
        countdownFinished = true;
        if (view instanceof TextView) {
            ((TextView) view).setText("");
        }
        show();
    }
}
