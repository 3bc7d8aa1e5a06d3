/*
 * Base class for a timed, typed animation: callers push raw progress in with setProgress and read
 * it back, reshaped by the optional interpolator, while type and duration stay fixed from
 * construction.
 */
package unnamed;

import android.view.animation.Interpolator;

public abstract class ValueAnimation {
    public final int type;

    public float progress;
    public final Interpolator interpolator;
    public final long duration;

    public ValueAnimation(int type, Interpolator interpolator, long duration) {
        this.type = type;
        this.interpolator = interpolator;
        this.duration = duration;
    }

    public float getMultiplier() {
        return 1f;
    }

    public long getDuration() {
        return duration;
    }

    public float getInterpolatedProgress() {
        // Without an interpolator, the raw progress is returned unchanged.
        if (interpolator != null) {
            return interpolator.getInterpolation(progress);
        }
        return progress;
    }

    public int getType() {
        return type;
    }

    public void setProgress(float progress) {
        this.progress = progress;
    }
}
