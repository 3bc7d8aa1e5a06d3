/*
 * Plays an AnimationDrawable's frames through one ObjectAnimator on its "currentIndex" property,
 * either forward or backward. The constructor copies each frame's duration into a
 * SteppedInterpolator's stepSizes and totalSteps, and sets the animator's duration to the sum of
 * those durations. start, stop and reverse then act directly on that animator.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.graphics.drawable.AnimationDrawable;

public final class FrameAnimationDrawableAnimator extends CornerProperties {
    public final boolean reversible;
    public final ObjectAnimator animator;

    public FrameAnimationDrawableAnimator(AnimationDrawable animationDrawable, boolean reverse, boolean reversible) {
        super();
        int numberOfFrames;
        int fromIndex;
        int toIndex;
        int totalDuration;
        int frame;
        SteppedInterpolator stepped;
        int[] currentStepSizes;
        ObjectAnimator ofInt;

        numberOfFrames = animationDrawable.getNumberOfFrames();
        // With reverse set, the index runs from the last frame down to 0, so 5 frames animate 4→0
        // instead of 0→4.
        fromIndex = reverse ? numberOfFrames - 1 : 0;
        toIndex = reverse ? 0 : numberOfFrames - 1;
        stepped = new SteppedInterpolator();
        totalDuration = 0;
        stepped.stepCount = animationDrawable.getNumberOfFrames();
        // A new array is allocated only when none exists or the existing one is shorter than the
        // frame count.
        if (stepped.stepSizes == null || stepped.stepSizes.length < stepped.stepCount) {
            stepped.stepSizes = new int[stepped.stepCount];
        }
        currentStepSizes = stepped.stepSizes;
        for (frame = 0; frame < stepped.stepCount; frame = frame + 1) {
            // When reversed, step i takes the duration of frame count-1-i, so the steps follow the
            // reversed index order; durations 100, 200, 300 become steps 300, 200, 100, with a
            // total of 600.
            totalDuration += currentStepSizes[frame] = animationDrawable.getDuration(reverse ? stepped.stepCount - frame - 1 : frame);
        }
        stepped.totalSteps = totalDuration;
        ofInt = ObjectAnimator.ofInt(animationDrawable, "currentIndex", new int[]{fromIndex, toIndex});
        ofInt.setAutoCancel(true);
        ofInt.setDuration((long) stepped.totalSteps);
        ofInt.setInterpolator(stepped);
        // canReverse reports only this flag, and reverse() calls the animator whatever its value.
        this.reversible = reversible;
        this.animator = ofInt;
    }

    @Override
    public final void reverse() {
        this.animator.reverse();
    }

    @Override
    public final void start() {
        this.animator.start();
    }

    @Override
    public final void stop() {
        this.animator.cancel();
    }

    @Override
    public final boolean canReverse() {
        return this.reversible;
    }
}
