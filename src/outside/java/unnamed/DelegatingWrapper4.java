/*
 * BaseModel subclass holding one FocusElement, fixed at construction.
 */
package unnamed;

public final class DelegatingWrapper4 extends BaseModel {
	public final FocusElement delegate;

	public DelegatingWrapper4(FocusElement delegate) {
		this.delegate = delegate;
	}
}
