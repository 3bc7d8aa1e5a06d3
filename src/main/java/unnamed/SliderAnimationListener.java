/*
 * Forwards each animator frame to one of two static SliderView update methods for the given
 * slider.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.yandex.div.internal.widget.slider.SliderView;

public final class SliderAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final SliderView slider;
    public final int mode;

    public SliderAnimationListener(SliderView slider, int mode) {
        this.mode = mode;
        this.slider = slider;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // Mode 0 calls a and every other mode calls b, each with the slider and the animator.
        switch (mode) {
            case 0:
                SliderView.a(slider, valueAnimator);
                break;
            default:
                SliderView.b(slider, valueAnimator);
                break;
        }
    }
}
