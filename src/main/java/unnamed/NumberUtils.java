/*
 * A static clamp; the private constructor blocks instances.
 */
package unnamed;

/**
 * Number helpers.
 */
public final class NumberUtils {
    private NumberUtils() {
    }

    /** The value kept within min..max. */
    public static float clamp(float value, float min, float max) {
        // NaN fails both tests and comes back unchanged; with min above max, any value below min
        // returns min.
        return value < min ? min : (value > max ? max : value);
    }
}
