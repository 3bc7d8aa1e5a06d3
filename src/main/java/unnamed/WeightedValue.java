/*
 * Pairs a value with a float weight, printed as value=weight.
 */
package unnamed;

public final class WeightedValue {
    public Object value;
    public float weight;

    @Override
    public final String toString() {
        return this.value + "=" + this.weight;
    }
}
