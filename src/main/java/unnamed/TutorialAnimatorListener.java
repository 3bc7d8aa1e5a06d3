/*
 * Routes the four Animator callbacks of one animator to listeners held on an owner object, and
 * mode chooses the route: 0 forwards to the owner TutorialView's main listener, 1 to its
 * in-animation listener, 2 to its out-animation listener, and any other value treats the owner as
 * a ParticleSystem. Mode 0 drops every event while the view's mainPausedByWindow flag is set. On
 * end, mode 1 starts the view's main animator, and mode 2 applies the view's stored visibility and
 * stops the main animator, so the in, main and out animations run in that order. The owner is cast
 * on each call, so its type must match the mode.
 */
package unnamed;

import android.animation.Animator;

import com.calsatix.client.android.particlesystem.ParticleSystem;
import com.renlano.client.android.views.TutorialView;

public final class TutorialAnimatorListener implements Animator.AnimatorListener {
    /**
     * Values 0 to 2 select a TutorialView route; any other value selects the ParticleSystem route.
     */
    public final int mode;
    public final Object owner;

    public TutorialAnimatorListener(Object owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    private final void notifyAnimationFinish(Animator animator) {
    }

    private final void notifyAnimationStart(Animator animator) {
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        // A null target listener makes each forwarding case a no-op rather than an error.
        switch (this.mode) {
            case 0:
                TutorialView tutorialView = (TutorialView) this.owner;
                // While the main animation is paused by the window, its events are not passed on.
                if (!tutorialView.mainPausedByWindow) {
                    Animator.AnimatorListener animatorListener = tutorialView.mainAnimationListener;
                    if (animatorListener != null) {
                        animatorListener.onAnimationCancel(animator);
                        return;
                    }
                    return;
                }
                return;
            case 1:
                // Unlike mode 0, the in and out routes forward their events even while the main
                // animation is paused.
                Animator.AnimatorListener animatorListener2 = ((TutorialView) this.owner).inAnimationListener;
                if (animatorListener2 != null) {
                    animatorListener2.onAnimationCancel(animator);
                    return;
                }
                return;
            case 2:
                Animator.AnimatorListener animatorListener3 = ((TutorialView) this.owner).outAnimationListener;
                if (animatorListener3 != null) {
                    animatorListener3.onAnimationCancel(animator);
                    return;
                }
                return;
            default:
                // Cancel is treated like a finish for the particle system and makes the same call
                // as onAnimationEnd.
                ParticleSystem.onAnimationFinished((ParticleSystem) this.owner);
                return;
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        switch (this.mode) {
            case 0:
                TutorialView tutorialView = (TutorialView) this.owner;
                if (!tutorialView.mainPausedByWindow) {
                    Animator.AnimatorListener animatorListener = tutorialView.mainAnimationListener;
                    if (animatorListener != null) {
                        animatorListener.onAnimationEnd(animator);
                        return;
                    }
                    return;
                }
                return;
            case 1:
                TutorialView tutorialView2 = (TutorialView) this.owner;
                // The main animation begins only once the in animation has ended; if no main
                // animator is set, the view's in listener is still told.
                Animator animator2 = tutorialView2.mainAnimator;
                if (animator2 != null) {
                    animator2.start();
                }
                Animator.AnimatorListener animatorListener2 = tutorialView2.inAnimationListener;
                if (animatorListener2 != null) {
                    animatorListener2.onAnimationEnd(animator);
                    return;
                }
                return;
            case 2:
                TutorialView tutorialView3 = (TutorialView) this.owner;
                // The visibility stored on the view is applied only after the out animation
                // completes.
                tutorialView3.setVisibilityDirect(tutorialView3.visibility);
                Animator animator3 = tutorialView3.mainAnimator;
                if (animator3 != null) {
                    // Ending and then cancelling the main animator stops it together with the out
                    // animation; the null check covers views that never had one.
                    animator3.end();
                    tutorialView3.mainAnimator.cancel();
                }
                Animator.AnimatorListener animatorListener3 = tutorialView3.outAnimationListener;
                if (animatorListener3 != null) {
                    animatorListener3.onAnimationEnd(animator);
                    return;
                }
                return;
            default:
                // The particle system receives the same call whether the animation ends or is
                // cancelled.
                ParticleSystem.onAnimationFinished((ParticleSystem) this.owner);
                return;
        }
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
        switch (this.mode) {
            case 0:
                TutorialView tutorialView = (TutorialView) this.owner;
                if (!tutorialView.mainPausedByWindow) {
                    Animator.AnimatorListener animatorListener = tutorialView.mainAnimationListener;
                    if (animatorListener != null) {
                        animatorListener.onAnimationRepeat(animator);
                        return;
                    }
                    return;
                }
                return;
            case 1:
                Animator.AnimatorListener animatorListener2 = ((TutorialView) this.owner).inAnimationListener;
                if (animatorListener2 != null) {
                    animatorListener2.onAnimationRepeat(animator);
                    return;
                }
                return;
            case 2:
                Animator.AnimatorListener animatorListener3 = ((TutorialView) this.owner).outAnimationListener;
                if (animatorListener3 != null) {
                    animatorListener3.onAnimationRepeat(animator);
                    return;
                }
                return;
            // Repeat events are ignored on the particle system route.
            default:
                return;
        }
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        switch (this.mode) {
            case 0:
                TutorialView tutorialView = (TutorialView) this.owner;
                if (!tutorialView.mainPausedByWindow) {
                    Animator.AnimatorListener animatorListener = tutorialView.mainAnimationListener;
                    if (animatorListener != null) {
                        animatorListener.onAnimationStart(animator);
                        return;
                    }
                    return;
                }
                return;
            case 1:
                Animator.AnimatorListener animatorListener2 = ((TutorialView) this.owner).inAnimationListener;
                if (animatorListener2 != null) {
                    animatorListener2.onAnimationStart(animator);
                    return;
                }
                return;
            case 2:
                Animator.AnimatorListener animatorListener3 = ((TutorialView) this.owner).outAnimationListener;
                if (animatorListener3 != null) {
                    animatorListener3.onAnimationStart(animator);
                    return;
                }
                return;
            default:
                // Start events are ignored on the particle system route as well.
                return;
        }
    }
}
