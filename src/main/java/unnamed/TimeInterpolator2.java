/*
 * Contract for an interpolation exposing a factor, completion state and input mapping.
 */
package unnamed;

public interface TimeInterpolator2 {
    float getFactor();

    boolean isFinished();

    float getInterpolation(float input);
}
