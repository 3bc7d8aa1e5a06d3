/*
 * ProviderNode subclass holding one ProviderElement, set once at construction.
 */
package unnamed;

public final class WrappedProvider extends ProviderNode {

	public final ProviderElement delegate;

	public WrappedProvider(ProviderElement delegate) {
		this.delegate = delegate;
	}
}
