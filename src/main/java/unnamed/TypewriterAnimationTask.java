/*
 * A Runnable for the welcome dialog that either starts or cancels a typewriter-style reveal of the
 * message text. Action 0 wires the next button, builds one sequential animator per character, and
 * stores the resulting set in the text view's tag. Any other action reads that tag back and
 * cancels it, so it must run after action 0 on the same container.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.TextView;

import com.renlano.client.android.app.base.R;
import com.renlano.client.android.app.fragments.WelcomeDialog;

import java.util.ArrayList;
import java.util.Random;

public final class TypewriterAnimationTask implements Runnable {
  public final int action;
  public final WelcomeDialog dialog;
  public final TransitionScene viewHolder;

  public TypewriterAnimationTask(WelcomeDialog dialog, TransitionScene viewHolder, int action) {
    this.action = action;
    this.dialog = dialog;
    this.viewHolder = viewHolder;
  }

  @Override
  public final void run() {
    int action = this.action;
    TransitionScene viewHolder = this.viewHolder;
    WelcomeDialog dialog = this.dialog;
    switch (action) {
      case 0:
        View view = viewHolder.container;
        ViewUtilities.setClickListenerById(view, R.id.btn_next, dialog);
        TextView textView = (TextView) view.findViewById(R.id.message);
        CharSequence text = textView.getText();
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(text);
        SoundResource soundResource = new SoundResource();
        AnimatorSet animatorSet = new AnimatorSet();
        ArrayList animators = new ArrayList();
        SoundPoolManager soundResourcePackage = dialog.typingSound;
        soundResource.soundPackage = soundResourcePackage;
        Random random = new Random();
        TransparentSpan transparentSpan = new TransparentSpan();
        // One short animator per character; non-blank characters are revealed, every fourth one plays a sound.
        for (int i = 0; i < spannableStringBuilder.length(); i++) {
          // Animates no real value; it only serves as a timed step whose listeners do the work.
          ValueAnimator animator = ValueAnimator.ofInt(0, 0);
          // Each step lasts 10 to 34 ms, since nextInt(25) yields 0 to 24.
          animator.setDuration(random.nextInt(25) + 10);
          if (!Character.isWhitespace(spannableStringBuilder.charAt(i))) {
            animator.addListener(new RevealCharacterListener(textView, spannableStringBuilder, i, transparentSpan));
          }
          if (i % 4 == 0) {
            animator.addListener(new VisibilityAnimatorListener(dialog, 7));
          }
          animators.add(animator);
        }
        // Each character's step starts only after the previous one ends.
        animatorSet.playSequentially(animators);
        AnimationListenerBase animationListenerBase = new AnimationListenerBase();
        animationListenerBase.endAction = new DispatchRunnable5(soundResource, 25);
        animatorSet.addListener(animationListenerBase);
        animatorSet.addListener(new VisibilityAnimatorListener(viewHolder, 8));
        // The text stays hidden until the posted runnable starts the set from the view's message
        // queue.
        textView.setVisibility(View.INVISIBLE);
        textView.post(new StartAnimationRunnable(textView, animatorSet));
        // Stored as the tag so a later action can find and cancel the running set.
        textView.setTag(animatorSet);
        return;
      default:
        // getClass() throws NullPointerException when dialog is null.
        dialog.getClass();
        View view2 = viewHolder.container;
        // The tag holds the set stored by action 0; without it, cancel() is called on null and
        // throws.
        View messageView = view2.findViewById(R.id.message);
        ((Animator) messageView.getTag()).cancel();
        return;
    }
  }
}
