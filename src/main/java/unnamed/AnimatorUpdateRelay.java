/*
 * Redraws a wheel widget on every frame of its adapter's animator, so the scale the items get
 * while drawing becomes visible.
 */
package unnamed;

import android.animation.ValueAnimator;

import antistatic.spinnerwheel.AbstractWheel;

/**
 * Passes each frame of an animator on to its owner. Kind 3: the wheel adapter's item scaling; the
 * wheel draws its items itself, so it is redrawn on every frame to show the new scale.
 */
public final class AnimatorUpdateRelay implements ValueAnimator.AnimatorUpdateListener {
    public final Object owner;
    public final int kind;

    public AnimatorUpdateRelay(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        // kind is not checked, so owner must always be a WheelAdapter; while its wheel is null,
        // frames are dropped.
        AbstractWheel wheel = ((WheelAdapter) this.owner).wheel;
        if (wheel != null) {
            wheel.invalidate();
        }
    }
}
