/*
 * Transition listener that, when a transition starts, passes each non-null stored transition and
 * its target list to TransitionImpl.replaceTargets with null as the third argument, then removes
 * itself when the transition ends.
 */
package unnamed;

import androidx.transition.Transition;

import java.util.ArrayList;

public final class TransitionTargetSetter extends TransitionListenerBase {
   public final TransitionImpl transitionImpl;
   public final Object inTransition;
   public final ArrayList inTargets;
   public final Object outTransition;
   public final ArrayList outTargets;

   public TransitionTargetSetter(TransitionImpl transitionImpl, Object inTransition, ArrayList inTargets, Object outTransition, ArrayList outTargets) {
      this.transitionImpl = transitionImpl;
      this.inTransition = inTransition;
      this.inTargets = inTargets;
      this.outTransition = outTransition;
      this.outTargets = outTargets;
   }

   @Override
   public final void onTransitionEnd(Transition transition) {
      // Removing itself here means a later run of the same Transition no longer triggers the
      // target replacement.
      transition.removeListener(this);
   }

   @Override
   public final void onTransitionStart(Transition transition) {
      TransitionImpl impl = this.transitionImpl;
      // Either transition may be null; only the non-null ones get their targets replaced.
      if (this.inTransition != null) {
         impl.replaceTargets(this.inTransition, this.inTargets, null);
      }

      if (this.outTransition != null) {
         impl.replaceTargets(this.outTransition, this.outTargets, null);
      }
   }
}
