/*
 * Wraps a value together with a counter and two flags. Equality and hashing look only at the
 * wrapped value, so holders of equal values match as map keys or set entries whatever their flags.
 */
package unnamed;

public final class ValueHolder3 {

    public final Object value;
    public SparseBoolSetBuilder counter;
    public boolean            closed;
    public boolean            dirty;

    public ValueHolder3(final Object value) {
        this.value = value;
        this.counter = new SparseBoolSetBuilder(1);
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }

        if (o == null || this.getClass() != o.getClass()) {
            return false;
        }

        final ValueHolder3 other = (ValueHolder3) o;

        // value must be non-null, or equals and hashCode throw.
        return value.equals(other.value);
    }

    @Override
    public int hashCode() {
        return this.value.hashCode();
    }
}
