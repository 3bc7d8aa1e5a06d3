/*
 * Pairs a fraction with an int value; copy and clone each build a new instance with the same two
 * fields, and getValue returns the int boxed.
 */
package unnamed;

public final class FloatIntValue extends FloatValueBase {
    public int intValue;

    /**
     * Leaves intValue at zero for callers that fill the fields later.
     */
    public FloatIntValue() {
    }

    public FloatIntValue(float fraction, int value) {
        this.fraction = fraction;
        this.intValue = value;
    }

    @Override
    public final FloatValueBase copy() {
        return new FloatIntValue(this.fraction, this.intValue);
    }

    @Override
    public final Object getValue() {
        return Integer.valueOf(this.intValue);
    }

    @Override
    public final Object clone() {
        return new FloatIntValue(this.fraction, this.intValue);
    }
}
