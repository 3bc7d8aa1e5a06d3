/*
 * Handles the per-cycle steps of a looping spinner animation for two drawable variants, chosen by
 * kind. On start it resets the drawable's rotation. On each repeat it applies a final frame,
 * copies the ring's current trim and rotation values into its stored fields and moves to the next
 * color. It then either restarts the animator with a 1332 ms duration when a restart is pending,
 * or advances the rotation by one.
 */
package unnamed;

import android.animation.Animator;
import android.graphics.drawable.Drawable;

public final class SpinnerAnimatorListener implements Animator.AnimatorListener {
    public final Drawable drawable;
    /**
     * 0 selects LegacySpinnerDrawable with a LegacyRing target, and any other value selects
     * SpinnerDrawable with ProgressRingDrawable. The drawable and target must match the chosen
     * pair, or the casts throw ClassCastException.
     */
    public final int kind;
    public final Object target;

    public SpinnerAnimatorListener(Drawable drawable, Object target, int kind) {
        super();
        this.kind = kind;
        this.drawable = drawable;
        this.target = target;
    }

    private void handleCancel(Animator animator) {
    }

    private void handleEnd(Animator animator) {
    }

    private void handleRepeat(Animator animator) {
    }

    private void handleStart(Animator animator) {
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
        switch(this.kind) {
            case 0: {
                LegacySpinnerDrawable spinner = (LegacySpinnerDrawable)this.drawable;
                LegacyRing ring = (LegacyRing)this.target;
                spinner.applyAnimationFrame(1f, ring, true);
                ring.strokeStart = ring.startTrim;
                ring.strokeEnd = ring.endTrim;
                ring.strokeRotation = ring.rotation;
                // The color index wraps around: with 3 colors, index 2 becomes (2 + 1) % 3 = 0.
                ring.setColorIndex((ring.colorIndex + 1) % ring.colors.length);
                if(spinner.isRestarting) {
                    spinner.isRestarting = false;
                    // A pending restart cancels and restarts the animator, so the new cycle begins
                    // with the 1332 ms duration. In that case the rotation is not advanced.
                    animator.cancel();
                    animator.setDuration(1332);
                    animator.start();
                    if(ring.isRestarting) {
                        ring.isRestarting = false;
                    }

                    return;
                }

                spinner.rotation += 1f;
                return;
            }
            default: {
                SpinnerDrawable spinner = (SpinnerDrawable)this.drawable;
                ProgressRingDrawable ring = (ProgressRingDrawable)this.target;
                SpinnerDrawable.applyAnimationFrame(spinner, 1f, ring, true);
                ring.startAngle = ring.startTrim;
                ring.sweepAngle = ring.endTrim;
                ring.strokeStart = ring.rotation;
                int nextIndex = ring.colorIndex + 1;
                int[] colors = ring.colors;
                ring.colorIndex = nextIndex % colors.length;
                // lastIndex receives the color value at the new index, not the index itself.
                ring.lastIndex = colors[ring.colorIndex];
                if(spinner.isRestarting) {
                    spinner.isRestarting = false;
                    animator.cancel();
                    animator.setDuration(1332);
                    animator.start();
                    return;
                }

                spinner.rotationOffset += 1f;
            }
        }
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        switch(this.kind) {
            case 0: {
                ((LegacySpinnerDrawable)this.drawable).rotation = 0f;
                return;
            }
            default: {
                ((SpinnerDrawable)this.drawable).rotationOffset = 0f;
            }
        }
    }
}
