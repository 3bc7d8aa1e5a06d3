// Stand-in for BidMachine's media player UI (a renamed media3): the seek bar, a plain View whose scrubber
// the app's control code scales through the public fields.
package io.bidmachine.media3.ui;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;

public class DefaultTimeBar extends View {

    // The bar's bounds, redrawn when the scrubber changes.
    public final Rect b = new Rect();
    // Animates the scrubber scale G.
    public final ValueAnimator F = new ValueAnimator();
    // Scrubber scale, 0 hidden to 1 full size.
    public float G = 1f;
    // Whether the scrubber is hidden.
    public boolean H;

    /**
     * Draws nothing, unlike media3's time bar: here G and b only drive invalidation, and touch
     * never seeks.
     */
    public DefaultTimeBar(Context context) {
        super(context);
        F.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                G = (float) animation.getAnimatedValue();
                invalidate(b);
            }
        });
    }

    // Hides the scrubber, animated or at once.
    public void g(boolean animate) {
        if (F.isStarted()) {
            F.cancel();
        }
        H = true;
        if (animate) {
            F.setFloatValues(G, 0f);
            F.setDuration(250);
            F.start();
        } else {
            G = 0f;
            invalidate(b);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        b.set(getPaddingLeft(), getPaddingTop(), w - getPaddingRight(), h - getPaddingBottom());
    }
}
