/*
 * Drawable whose current bitmap comes from a DrawableContainer, in one of two modes fixed at
 * construction. Mode 1 picks a random child on each reset and shows its bitmap. Mode 0 treats the
 * container as an AnimationDrawable and, while the base update reports true, selects the frame for
 * the elapsed time. The container and drawableCount must be set before reset or update is called.
 */
package unnamed;

import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.DrawableContainer;

import java.util.Random;

public final class DrawableAnimator extends BaseDrawable {
    public DrawableContainer drawableContainer;
    // Number of drawables in mode 1, total animation duration in mode 0
    public int drawableCount;
    public final int mode;

    public DrawableAnimator(int mode) {
        super();
        this.mode = mode;
    }

    @Override
    public void reset(Random random) {
        switch (this.mode) {
            case 1: {
                super.reset(random);
                DrawableContainer container = this.drawableContainer;
                // nextInt excludes its bound, so drawableCount must be positive and no larger than
                // the number of children.
                container.selectDrawable(random.nextInt(this.drawableCount));
                this.bitmap = ((BitmapDrawable) container.getCurrent()).getBitmap();
                return;
            }
            default: {
                super.reset(random);
                return;
            }
        }
    }

    @Override
    public boolean update(long l) {
        switch (this.mode) {
            case 0: {
                int totalDuration = this.drawableCount;
                AnimationDrawable animationDrawable = (AnimationDrawable) this.drawableContainer;
                boolean bl = super.update(l);
                if (bl) {
                    long l2 = l - this.startTime;
                    if (l2 > totalDuration) {
                        if (animationDrawable.isOneShot()) {
                            return false;
                        }
                        // Looping animations wrap the elapsed time; a one-shot animation past its
                        // end reports false instead.
                        l2 %= (long) totalDuration;
                    }
                    long l3 = 0L;
                    // Walks cumulative frame durations: with frames of 100 and 150 ms and 180 ms
                    // elapsed, the sums 100 then 250 select the second frame.
                    for (int i = 0; i < animationDrawable.getNumberOfFrames(); i++) {
                        l3 += (long) animationDrawable.getDuration(i);
                        if (l3 > l2) {
                            this.bitmap = ((BitmapDrawable) animationDrawable.getFrame(i)).getBitmap();
                            return bl;
                        }
                    }
                    return bl;
                }
                return bl;
            }
            default: {
                return super.update(l);
            }
        }
    }
}
