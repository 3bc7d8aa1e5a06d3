// Stand-in for DivKit (com.yandex.div:div-core): a slider with a main and a secondary thumb; nothing is drawn here.
package com.yandex.div.internal.widget.slider;

import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;

public class SliderView extends View {
    private float thumbValue;
    private float thumbSecondaryValue;

    public SliderView(Context context) {
        super(context);
    }

    public float getThumbValue() {
        return thumbValue;
    }

    public float getThumbSecondaryValue() {
        return thumbSecondaryValue;
    }

    /** The main thumb's animation step: the thumb takes the animated value. */
    public static void a(SliderView slider, ValueAnimator animator) {
        slider.thumbValue = ((Number) animator.getAnimatedValue()).floatValue();
        slider.invalidate();
    }

    /** The secondary thumb's animation step. */
    public static void b(SliderView slider, ValueAnimator animator) {
        slider.thumbSecondaryValue = ((Number) animator.getAnimatedValue()).floatValue();
        slider.invalidate();
    }
}
