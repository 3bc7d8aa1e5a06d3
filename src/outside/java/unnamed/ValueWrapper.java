/*
 * Value holder that keeps a single ValueSource as its delegate.
 */
package unnamed;

public final class ValueWrapper extends BaseValueHolder {
	public final ValueSource delegate;

	public ValueWrapper(ValueSource source) {
		this.delegate = source;
	}
}
