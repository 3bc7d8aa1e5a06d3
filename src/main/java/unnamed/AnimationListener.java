/*
 * One listener instance serves one animation of one place. Its kind, fixed at construction,
 * selects what the start and end callbacks do to the place's views. Only kind 1 acts on start, and
 * every kind other than 0 and 1 is handled as the message fade.
 */
package unnamed;

import android.animation.Animator;
import android.view.View;

/**
 * Animator listener of a player's place at the table, its kind naming the animation: 0 the
 * avatar bubble shrinking away (hidden at the end, then the completion runs), 1 the smile shown
 * and hidden again (hidden at the end), 2 the place's message fading out (emptied at the end).
 */
public final class AnimationListener implements Animator.AnimatorListener {

    public final PlaceView place;
    public final int kind;
    /** Runs once the bubble is hidden (kind 0); may stay null. */
    public CompletionListener completion;

    public AnimationListener(PlaceView place, int kind) {
        this.place = place;
        this.kind = kind;
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        if (kind == 1) {
            place.smileView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        switch (kind) {
            case 0: {
                place.bubbleView.setVisibility(View.INVISIBLE);
                // The completion is read into a local and cleared before it runs, so it runs at
                // most once per assignment, even if the animation ends again.
                CompletionListener completion = this.completion;
                if (completion != null) {
                    this.completion = null;
                    completion.onComplete();
                }
                break;
            }
            case 1:
                place.smileView.setVisibility(View.INVISIBLE);
                break;
            default:
                // Clears the text, so the faded view holds no message when it is shown again.
                place.messageView.setText(null);
                break;
        }
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
        // The end callback follows a cancel, and does the cleanup.
    }

    @Override
    public final void onAnimationRepeat(Animator animation) {
    }
}
