/*
 * Reacts to the start and end of the styled-controls animations, with one listener class serving
 * several animations told apart by an integer type fixed at construction. On start it makes the
 * views about to animate visible, restarts the time bar's animator, or sets a visibility state on
 * the controller. On end it hides the views that animated out or sets the state back to 0. Each
 * view field may be null and is checked before use.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.View;

import io.bidmachine.media3.ui.DefaultTimeBar;

/**
 * Updates the views of a {@link StyledControlsAnimator} when one of its animations starts or ends.
 */
public final class ViewVisibilityAnimatorListener extends AnimatorListenerAdapter {
  /**
   * Types 0 to 5 have their own handling; on start, any type outside 0 to 4 (so 5 as well) shows
   * the basic controls, and on end, type 1 and unknown types fall to the adapter's empty default.
   */
  public final int animationType;
  public final StyledControlsAnimator views;

  public ViewVisibilityAnimatorListener(StyledControlsAnimator views, int animationType) {
    this.animationType = animationType;
    this.views = views;
  }

  @Override
  public void onAnimationEnd(Animator animation) {
    switch (animationType) {
      case 0:
        // Views are made INVISIBLE, not GONE, so they keep their place in the layout.
        if (views.backgroundView != null) {
          views.backgroundView.setVisibility(View.INVISIBLE);
        }
        if (views.centerControls != null) {
          views.centerControls.setVisibility(View.INVISIBLE);
        }
        if (views.minimalControls != null) {
          views.minimalControls.setVisibility(View.INVISIBLE);
        }
        break;
      case 2:
        // Types 2 and 3 are handled alike at both ends: state 4 when they start, state 0 when they
        // finish.
        views.setVisibilityState(0);
        break;
      case 3:
        views.setVisibilityState(0);
        break;
      case 4:
        if (views.basicControls != null) {
          views.basicControls.setVisibility(View.INVISIBLE);
        }
        break;
      case 5:
        if (views.extraControlsScroll != null) {
          views.extraControlsScroll.setVisibility(View.INVISIBLE);
        }
        break;
      default:
        super.onAnimationEnd(animation);
    }
  }

  @Override
  public final void onAnimationStart(Animator animation) {
    switch (animationType) {
      case 0:
        // Only a DefaultTimeBar with hideWhenBusy off is animated; a running animation is
        // cancelled first so the new 250 ms run toward 0 replaces it.
        if (views.progressView instanceof DefaultTimeBar && !views.hideWhenBusy) {
          DefaultTimeBar timeBar = (DefaultTimeBar) views.progressView;
          ValueAnimator animator = timeBar.F;
          if (animator.isStarted()) {
            animator.cancel();
          }
          animator.setFloatValues(timeBar.G, 0f);
          animator.setDuration(250);
          animator.start();
        }
        break;
      case 1:
        if (views.backgroundView != null) {
          views.backgroundView.setVisibility(View.VISIBLE);
        }
        if (views.centerControls != null) {
          views.centerControls.setVisibility(View.VISIBLE);
        }
        if (views.minimalControls != null) {
          // With hideWhenBusy false the minimal controls stay INVISIBLE even while the rest of the
          // group is shown.
          views.minimalControls.setVisibility(
              (views.hideWhenBusy ? View.VISIBLE : View.INVISIBLE));
        }
        if (views.progressView instanceof DefaultTimeBar && !views.hideWhenBusy) {
          DefaultTimeBar timeBar = (DefaultTimeBar) views.progressView;
          ValueAnimator animator = timeBar.F;
          if (animator.isStarted()) {
            animator.cancel();
          }
          timeBar.H = false;
          animator.setFloatValues(timeBar.G, 1f);
          animator.setDuration(250);
          animator.start();
        }
        break;
      case 2:
        views.setVisibilityState(4);
        break;
      case 3:
        views.setVisibilityState(4);
        break;
      case 4:
        if (views.extraControlsScroll != null) {
          views.extraControlsScroll.setVisibility(View.VISIBLE);
          // The extra controls start one full width to the right and scrolled to that width, so
          // whatever animates them next begins from off their own edge.
          views.extraControlsScroll.setTranslationX(views.extraControlsScroll.getWidth());
          views.extraControlsScroll.scrollTo(views.extraControlsScroll.getWidth(), 0);
        }
        break;
      default:
        // Start of type 5 and any unknown type shows the basic controls.
        if (views.basicControls != null) {
          views.basicControls.setVisibility(View.VISIBLE);
        }
    }
  }
}
