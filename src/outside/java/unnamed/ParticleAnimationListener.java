/*
 * Turns integer animation frames into emission updates by feeding each frame's change into a
 * running total.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.calsatix.client.android.particlesystem.ParticleEmitter;

public final class ParticleAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final ParticleEmitter particleSystem;
    public int lastValue;
    public int accumulated;

    public ParticleAnimationListener(ParticleEmitter particleEmitter) {
        this.particleSystem = particleEmitter;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        int animatedValue = ((Integer) valueAnimator.getAnimatedValue()).intValue();
        ParticleEmitter emitter = this.particleSystem;
        // getClass throws if the emitter is null, before any state changes.
        emitter.getClass();
        // For frames 0, 3 and 7 the deltas are 0, 3 and 4 and the totals passed are 0, 3 and 7; a
        // reversing animation lowers the total again.
        int delta = animatedValue - this.lastValue;
        emitter.updateEmission(this.accumulated += delta);
        this.lastValue = animatedValue;
    }
}
