// Stand-in for the layout engine's internal transition: how long a new background fades in, and its pace.
package unnamed;

import android.animation.TimeInterpolator;

public final class TransitionSpec {
    /** Milliseconds; zero or less sets the background at once. */
    public final long duration;
    public final TimeInterpolator interpolator;

    public TransitionSpec(long duration, TimeInterpolator interpolator) {
        this.duration = duration;
        this.interpolator = interpolator;
    }
}
