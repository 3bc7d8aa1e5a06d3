/*
 * Pairs a value with a time in microseconds and a rate, all fixed once built.
 */
package unnamed;

public final class TimedValue {

    public final long timeUs;
    public final Object value;
    public final float rate;

    public TimedValue(Object value, long timeUs, float rate, boolean flag, long secondaryValue) {
        this.value = value;
        this.timeUs = timeUs;
        this.rate = rate;
    }
}
