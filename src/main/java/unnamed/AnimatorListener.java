/*
 * Schedules the fade-out of a game toast once its fade-in has ended. The end callback casts owner
 * to the fragment and item to the toast. It then posts a CompletionListener built from this
 * listener on the fragment's toast view, delayed by the toast's duration.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.renlano.client.android.fragments.GameFragment;

/**
 * End listener of a game toast's fade-in (kind 1): the toast stays for its duration, then
 * CompletionListener fades it out (and SwitchingAnimatorListener shows the next one).
 * (The insets-animation role, kind 3, is left out with its only creator, InsetsAnimationListener,
 * which nothing in the program constructs.)
 */
public final class AnimatorListener extends AnimatorListenerAdapter {

    /**
     * Only 1 does anything; for any other kind the end passes without effect.
     */
    public final int kind;
    /** The GameFragment. */
    public final Object owner;
    /** The same GameFragment as owner. */
    public final Object fragment;
    /** The FragmentItem being shown. */
    public final Object item;

    public AnimatorListener(int kind, Object fragment, Object item) {
        this.kind = kind;
        this.owner = fragment;
        this.fragment = fragment;
        this.item = item;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        switch (kind) {
            case 1: {
                GameFragment gameFragment = (GameFragment) owner;
                FragmentItem toast = (FragmentItem) item;
                // The toast stays on screen for its own duration; the fade-out is posted on the
                // toast view, so it is dropped together with the view.
                if (gameFragment.toastView != null) {
                    // The duration is taken in milliseconds, as postDelayed expects; with no toast
                    // view nothing is posted and no fade-out is scheduled from here.
                    gameFragment.toastView.postDelayed(new CompletionListener(this), toast.duration);
                }
                break;
            }
        }
    }
}
