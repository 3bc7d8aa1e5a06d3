package unnamed;

/**
 * Immutable holder; the wrapped value is fixed at construction.
 */
public final class ValueHolder {

	public final WrappedValue value;

	public ValueHolder(final WrappedValue value) {
		this.value = value;
	}
	
}
