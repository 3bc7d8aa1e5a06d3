// Stand-in for the layout engine's internal wrapped value: the fixed value a ValueHolder.Wrapped carries.
package unnamed;

public final class WrappedValue {
    public final Object value;

    public WrappedValue(Object value) {
        this.value = value;
    }
}
