// Stand-in for the layout engine's internal slide transition: how far, how long, from which edge, how paced and after what delay a view slides.
package unnamed;

import com.yandex.div.json.expressions.Expression;

public final class AnimationData {
    /** The slide distance (a DistanceValue); null slides the view's own size. */
    public final Object distance;
    public final Expression duration;
    public final Expression edge;
    public final Expression interpolator;
    public final Expression startDelay;

    public AnimationData(Object distance, Expression duration, Expression edge, Expression interpolator, Expression startDelay) {
        this.distance = distance;
        this.duration = duration;
        this.edge = edge;
        this.interpolator = interpolator;
        this.startDelay = startDelay;
    }
}
