/*
 * Reacts to the end of a view animation by posting a DelayedRunnable built from this listener onto
 * the container. The fragment object, container, view and extra info travel with the listener so
 * that runnable can reach them. Start and end only run logging checks, and repeat does nothing.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

import androidx.fragment.app.FragmentManager;

import java.util.Objects;

public final class AnimationEndListener implements Animation.AnimationListener {
   public final Object transitionFragment;
   public final ViewGroup container;
   public final View view;
   public final Object fragmentInfo;

   public AnimationEndListener(Object transitionFragment, ViewGroup container, View view, Object fragmentInfo) {
      this.transitionFragment = transitionFragment;
      this.container = container;
      this.view = view;
      this.fragmentInfo = fragmentInfo;
   }

   @Override
   public final void onAnimationEnd(Animation animation) {
      DelayedRunnable runnable = new DelayedRunnable(this, 24);
      // Posting instead of running inline defers the work until the framework has finished
      // delivering this end callback.
      this.container.post(runnable);
      if (FragmentManager.isLoggingEnabled(2)) {
         Objects.toString(this.transitionFragment);
      }
   }

   @Override
   public final void onAnimationRepeat(Animation animation) {
   }

   @Override
   public final void onAnimationStart(Animation animation) {
      if (FragmentManager.isLoggingEnabled(2)) {
         Objects.toString(this.transitionFragment);
      }
   }
}
