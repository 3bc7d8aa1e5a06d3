package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.renlano.client.android.fragments.GameFragment;

/**
 * End listener shared by two animations; kind selects the behaviour.
 * Kind 1: a game toast has faded in; it stays for its duration, then CompletionListener fades it
 * out (and SwitchingAnimatorListener shows the next one).
 * Kind 3: an insets animation has run to its end; the animation is completed and the view's
 * insets callback is told.
 */
public final class AnimatorListener extends AnimatorListenerAdapter {

    public final int kind;
    /** Kind 1: the GameFragment; kind 3: the AnimationParams. */
    public final Object owner;
    /** Kind 1 only: the same GameFragment as owner. */
    public final Object fragment;
    /** Kind 1: the FragmentItem being shown; kind 3: the view whose insets animate. */
    public final Object item;

    public AnimatorListener(int kind, Object fragment, Object item) {
        this.kind = kind;
        this.owner = fragment;
        this.fragment = fragment;
        this.item = item;
    }

    /** The boolean is part of the insets animation's captured state and is not needed at its end. */
    public AnimatorListener(Object animParams, View view, boolean unused, int kind) {
        this.kind = kind;
        this.owner = animParams;
        this.fragment = null;
        this.item = view;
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
                    gameFragment.toastView.postDelayed(new CompletionListener(this), toast.duration);
                }
                break;
            }
            default: {
                AnimationParams params = (AnimationParams) owner;
                View view = (View) item;
                params.impl.setFraction(1.0f);
                InsetsCallback callback = InsetsUtil.getCallback(view);
                if (callback != null) {
                    callback.onAnimationEnd(params);
                }
                break;
            }
        }
    }
}
