/*
 * A TextView that animates its own visibility changes. When setVisibility switches to VISIBLE it
 * plays an in animator, and when it leaves VISIBLE it plays an out animator. A separate main
 * animator runs while the view is shown; it is cancelled when the window is hidden and restarted
 * when the window returns, which mainPausedByWindow tracks. The visibility field holds the
 * requested state, which can differ from the real View visibility while an animation runs, and
 * setVisibilityDirect changes the real one without touching the animators. Each animator carries
 * its own TutorialAnimatorListener, and setVisibility calls these listeners directly when an
 * animator is absent.
 */
package com.renlano.client.android.views;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.TextView;

import unnamed.TutorialAnimatorListener;

public class TutorialView extends TextView {
    /**
     * Last visibility requested through setVisibility. It changes at once, even while the view is
     * still drawn during an out animation.
     */
    public int visibility;

    public Animator inAnimator;
    public Animator outAnimator;
    public Animator mainAnimator;

    public Animator.AnimatorListener mainAnimationListener;
    public Animator.AnimatorListener inAnimationListener;
    public Animator.AnimatorListener outAnimationListener;

    /**
     * The second argument tells the three listeners apart: 0 for main, 1 for in, 2 for out. Field
     * initialisers run before the constructor body, so these exist when the constructor calls
     * setInAnimation.
     */
    public final TutorialAnimatorListener mainListener = new TutorialAnimatorListener(this, 0);
    public final TutorialAnimatorListener inListener = new TutorialAnimatorListener(this, 1);
    public final TutorialAnimatorListener outListener = new TutorialAnimatorListener(this, 2);
    /**
     * Set only when a window-hide cancelled a running main animator, so that
     * onWindowVisibilityChanged restarts it later. setMainAnimation will not start a new animator
     * while this is set.
     */
    public boolean mainPausedByWindow = false;

    public TutorialView(Context context) {
        this(context, null);
    }

    public TutorialView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);

    }

    public TutorialView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Indices 0 and 1 follow the order of this array. An absent attribute falls back to the
        // platform fade_in and fade_out, so a view with no attributes still fades.
        TypedArray a = context.obtainStyledAttributes(attrs,
                new int[] {android.R.attr.inAnimation, android.R.attr.outAnimation},
                defStyle, 0);
        try {
            int resource = a.getResourceId(0, android.R.animator.fade_in);
            if (resource > 0) {
                setInAnimation(context, resource);
            }
            resource = a.getResourceId(1, android.R.animator.fade_out);
            if (resource > 0) {
                setOutAnimation(context, resource);
            }
        } finally {
            a.recycle();
        }
        // The field defaults to 0, which is VISIBLE. Without seeding it here, a view inflated as
        // GONE would ignore a later setVisibility(VISIBLE) as unchanged.
        visibility = getVisibility();
    }

    /**
     * Bypasses the override below, so neither the visibility field nor any animator is touched.
     */
    public final void setVisibilityDirect(int visibility) {
        super.setVisibility(visibility);
    }

    @Override
    public final void onDetachedFromWindow() {
        // Clearing the flag stops a later window-visible event from restarting an animator that
        // detachment cancelled.
        if (mainAnimator != null) {
            mainAnimator.cancel();
            mainPausedByWindow = false;
        }

        super.onDetachedFromWindow();
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    public final void onWindowVisibilityChanged(int visibility) {
        // When the window is hidden, the in and out animators are ended so they jump to their
        // final values. The main animator is cancelled instead and flagged so it can be restarted.
        if (visibility != VISIBLE) {
            if ((inAnimator != null) && inAnimator.isRunning()) {
                inAnimator.end();
            }
            if ((outAnimator != null) && outAnimator.isRunning()) {
                outAnimator.end();
            }
            if ((mainAnimator != null) && mainAnimator.isRunning()) {
                mainPausedByWindow = true;
                mainAnimator.cancel();
            }
        } else {
            if ((mainAnimator != null) && mainPausedByWindow) {
                mainAnimator.start();
                mainPausedByWindow = false;
            }
        }
        super.onWindowVisibilityChanged(visibility);
    }

    /**
     * Any previous animator is finished before inListener is removed, so it completes with its
     * listener still attached. A resourceID of 0 or below clears the in animation.
     */
    public void setInAnimation(Context context, int resourceID) {
        if (inAnimator != null) {
            inAnimator.end();
            inAnimator.cancel();
            inAnimator.removeListener(inListener);
        }

        if (resourceID > 0) {
            inAnimator = AnimatorInflater.loadAnimator(context, resourceID);
            inAnimator.addListener(inListener);
            inAnimator.setTarget(this);
        } else {
            inAnimator = null;
        }
    }

    public void setInAnimationDuration(long durationMillis) {
        if (inAnimator != null) {
            inAnimator.setDuration(durationMillis);
        }
    }

    public void setInAnimationListener(Animator.AnimatorListener listener) {
        inAnimationListener = listener;
    }

    /**
     * The old listener is removed before cancel, so mainListener does not hear the cancel. The new
     * animator starts at once only when the view is really VISIBLE, not window-paused, and no in
     * or out animation is running. Passing null just stops the current one.
     */
    public void setMainAnimation(Animator animator, Animator.AnimatorListener listener) {
        if (mainAnimator != null) {
            mainAnimator.removeListener(mainListener);
            mainAnimationListener = null;
            mainAnimator.cancel();
        }
        mainAnimator = animator;
        if (animator != null) {
            mainAnimator.setTarget(this);
            mainAnimationListener = listener;
            mainAnimator.addListener(mainListener);
            if ((getVisibility() == VISIBLE) && !mainPausedByWindow &&
                    ((inAnimator == null) || !inAnimator.isRunning()) &&
                    ((outAnimator == null) || !outAnimator.isRunning())) {
                mainAnimator.start();
            }
        }
    }

    /**
     * Same replacement rules as setInAnimation, applied to the out animator and outListener.
     */
    public void setOutAnimation(Context context, int resourceID) {
        if (outAnimator != null) {
            outAnimator.end();
            outAnimator.cancel();
            outAnimator.removeListener(outListener);
        }

        if (resourceID > 0) {
            outAnimator = AnimatorInflater.loadAnimator(context, resourceID);
            outAnimator.addListener(outListener);
            outAnimator.setTarget(this);
        } else {
            outAnimator = null;
        }
    }

    public void setOutAnimationDuration(long durationMillis) {
        if (outAnimator != null) {
            outAnimator.setDuration(durationMillis);
        }
    }

    public void setOutAnimationListener(Animator.AnimatorListener listener) {
        outAnimationListener = listener;
    }

    /**
     * Example: a GONE to VISIBLE change cancels the out animator, shows the view, and starts the
     * in animator, or calls inListener with null at once if there is none. A VISIBLE to GONE
     * change never hides the view here; it starts the out animator, or calls outListener with
     * null.
     */
    @Override
    public void setVisibility(int visibility) {
        int oldVisibility = this.visibility;
        if (oldVisibility != visibility) {
            this.visibility = visibility;
            if (this.visibility == VISIBLE) {
                if (outAnimator != null) {
                    outAnimator.cancel();
                }
                if (inAnimator != null) {
                    inAnimator.start();
                } else {
                    inListener.onAnimationEnd(null);
                }
                super.setVisibility(visibility);
            } else if (oldVisibility == VISIBLE) {
                if (inAnimator != null) {
                    inAnimator.cancel();
                }
                if (outAnimator != null) {
                    outAnimator.start();
                } else {
                    outListener.onAnimationEnd(null);
                }
            } else if ((outAnimator == null) || !outAnimator.isRunning()) {
                super.setVisibility(visibility);
            }
        }
    }
}
