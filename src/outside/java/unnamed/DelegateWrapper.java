/*
 * A DelegateBase subclass that only keeps a NamedExpression delegate.
 */
package unnamed;

public final class DelegateWrapper extends DelegateBase {
    public final NamedExpression delegate;

    public DelegateWrapper(NamedExpression delegate) {
        this.delegate = delegate;
    }

}
