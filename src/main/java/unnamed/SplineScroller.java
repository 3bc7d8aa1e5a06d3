/*
 * Computes one axis of scroll motion as a function of the animation clock. fling, springBack or
 * startAfterEdge set the start, end, duration and state, and each update call places
 * currentPosition and currentVelocity on the curve for the elapsed time. When a curve ends,
 * continueWhenFinished may chain a spring back to an edge, so a caller keeps calling update until
 * it returns false.
 */
package unnamed;

import android.content.Context;
import android.hardware.SensorManager;
import android.view.ViewConfiguration;
import android.view.animation.AnimationUtils;

/**
 * The motion of one axis of an HOverScroller. A fling slows down like a thrown list (state 0); a
 * fling that runs past an edge goes on by at most overDistance and comes back (state 1); a
 * position outside the content springs back to the edge (state 2). Positions are pixels, times
 * milliseconds of AnimationUtils' clock, velocities pixels per second.
 */
public final class SplineScroller {
    public static final int STATE_FLING = 0;
    public static final int STATE_BALLISTIC = 1;
    public static final int STATE_SPRING = 2;

    /** How fast a thrown list slows down: the platform's deceleration rate and inflexion. */
    private static final float DECELERATION_RATE = (float) (Math.log(0.78) / Math.log(0.9));
    private static final float INFLEXION = 0.35f;
    private static final int SPRING_BACK_DURATION = 250;

    private final float physicalCoefficient;
    private final float friction;

    public int startPosition;
    public int currentPosition;
    public int finalPosition;
    /** The edges of the content; a fling that ends past them comes back. */
    public int minPosition;
    public int maxPosition;
    public float startVelocity;
    public float currentVelocity;
    public long startTime;
    public int duration;
    public boolean finished = true;
    public int state = STATE_FLING;
    /** How far a fling may run past an edge. */
    public int overDistance;

    public SplineScroller(Context context) {
        float ppi = context.getResources().getDisplayMetrics().density * 160.0f;
        // Converts gravity to pixels per second squared for this screen: metres to inches (39.37),
        // times pixels per inch, times a fixed factor of 0.84.
        physicalCoefficient = SensorManager.GRAVITY_EARTH * 39.37f * ppi * 0.84f;
        friction = ViewConfiguration.getScrollFriction();
    }

    /** How far a fling of this speed runs on its own before it stops. */
    private double flingDistance(float velocity) {
        // Distance = friction * coefficient * (INFLEXION * |v| / (friction * coefficient)) ^ (D /
        // (D - 1)); only the magnitude of the speed matters.
        double l = Math.log(INFLEXION * Math.abs(velocity) / (friction * physicalCoefficient));
        return friction * physicalCoefficient * Math.exp(DECELERATION_RATE / (DECELERATION_RATE - 1.0) * l);
    }

    public void fling(int start, int velocity, int min, int max, int over) {
        overDistance = over;
        minPosition = min;
        maxPosition = max;
        startPosition = currentPosition = start;
        startVelocity = currentVelocity = velocity;
        startTime = AnimationUtils.currentAnimationTimeMillis();
        state = STATE_FLING;
        finished = false;
        // A start already outside the content is handled as a crossing of the edge.
        if (start < min || start > max) {
            startAfterEdge(start, min, max, velocity);
            return;
        }
        // With no speed there is no motion; the scroller finishes at the start position.
        if (velocity == 0) {
            finalPosition = start;
            duration = 0;
            finished = true;
            return;
        }
        double distance = flingDistance(velocity);
        // The run is capped at overDistance beyond the edge it heads for: with max 1000, over 50
        // and start 900, a forward fling ends at most 150 pixels away.
        distance = Math.min(distance, velocity > 0 ? (double) max + over - start : (double) start - min + over);
        // The motion eases out along a cubic, so its speed at the start is 3 * distance / duration.
        duration = (int) Math.max(1, Math.round(3000.0 * distance / Math.abs(velocity)));
        // The distance is rounded and signed by the velocity; for example, 300 pixels at 3000 px/s
        // lasts 300 ms. A fling capped past an edge ends outside min..max and springs back in
        // continueWhenFinished.
        finalPosition = start + (int) Math.round(Math.signum(velocity) * distance);
    }

    /** The position is outside min..max: it returns to the nearer edge. True when it has to move. */
    public boolean springBack(int start) {
        return springBack(start, minPosition, maxPosition);
    }

    public boolean springBack(int start, int min, int max) {
        // Stops any running motion; a position already inside min..max finishes on the spot and
        // returns false.
        startPosition = currentPosition = finalPosition = start;
        startVelocity = currentVelocity = 0;
        duration = 0;
        if (start < min) {
            startSpring(start, min);
        } else if (start > max) {
            startSpring(start, max);
        } else {
            finished = true;
        }
        return !finished;
    }

    private void startSpring(int start, int end) {
        finished = false;
        state = STATE_SPRING;
        startPosition = currentPosition = start;
        finalPosition = end;
        startVelocity = currentVelocity = 0;
        startTime = AnimationUtils.currentAnimationTimeMillis();
        // A spring has a fixed length and always starts at rest; update draws it along the same
        // cubic as a fling.
        duration = SPRING_BACK_DURATION;
    }

    /**
     * The motion has crossed an edge with this velocity: outward it runs on (at most
     * overDistance) and comes back; inward it springs to the edge.
     */
    public void startAfterEdge(int start, int min, int max, int velocity) {
        // Only a start strictly inside the content has no edge to handle; a start exactly on an
        // edge goes on below.
        if (start > min && start < max) {
            finished = true;
            return;
        }
        boolean positive = start > max;
        int edge = positive ? max : min;
        int overshot = start - edge;
        // Outward means the overshoot and the velocity share a sign; an overshoot of 0 counts as
        // outward.
        boolean outward = overshot * velocity >= 0;
        if (!outward || velocity == 0) {
            startSpring(start, edge);
            return;
        }
        // Past the edge the run is limited to overDistance from the start, so a fast throw still
        // stops near the edge.
        double distance = Math.min(flingDistance(velocity), overDistance);
        finished = false;
        state = STATE_BALLISTIC;
        startPosition = currentPosition = start;
        startVelocity = currentVelocity = velocity;
        finalPosition = start + (int) Math.round(Math.signum(velocity) * distance);
        // The ballistic curve is a quadratic ease-out whose starting speed is 2 * distance /
        // duration; for example, 50 pixels at 2000 px/s lasts 50 ms.
        duration = (int) Math.max(1, Math.round(2000.0 * distance / Math.abs(velocity)));
        // The edges are kept so continueWhenFinished knows which edge to spring back to.
        minPosition = min;
        maxPosition = max;
    }

    /** Moves to the position of now; false once the motion is over. */
    public boolean update() {
        if (finished) {
            return false;
        }
        long elapsed = AnimationUtils.currentAnimationTimeMillis() - startTime;
        // Past the duration the position snaps to the end, and a follow-up spring may start.
        if (elapsed >= duration) {
            return continueWhenFinished();
        }
        // t runs from 0 to 1 over the curve, and u is the fraction still to go.
        float t = duration == 0 ? 1f : (float) elapsed / duration;
        float u = 1f - t;
        int distance = finalPosition - startPosition;
        switch (state) {
            case STATE_BALLISTIC:
                // decelerates evenly to a stop past the edge
                currentPosition = startPosition + Math.round(distance * (1f - u * u));
                // This velocity is the derivative of the curve in pixels per second; it falls
                // linearly to 0.
                currentVelocity = 2f * distance * u * 1000f / duration;
                break;
            case STATE_SPRING:
            case STATE_FLING:
            default:
                // Cubic ease-out; the starting speed 3 * distance / duration equals the fling
                // velocity because the duration was derived from it.
                currentPosition = startPosition + Math.round(distance * (1f - u * u * u));
                currentVelocity = 3f * distance * u * u * 1000f / duration;
                break;
        }
        return true;
    }

    private boolean continueWhenFinished() {
        currentPosition = finalPosition;
        currentVelocity = 0;
        if (state == STATE_BALLISTIC) {
            // back from beyond the edge
            int edge = finalPosition > maxPosition ? maxPosition : minPosition;
            // The scroller returns to max if it ended above max, and to min otherwise.
            startSpring(finalPosition, edge);
            return true;
        }
        // A fling capped by overDistance may end outside the content and springs back the same
        // way; a spring that ends finishes the scroller.
        if (state == STATE_FLING && (finalPosition < minPosition || finalPosition > maxPosition)) {
            startSpring(finalPosition, finalPosition < minPosition ? minPosition : maxPosition);
            return true;
        }
        finished = true;
        return false;
    }
}
