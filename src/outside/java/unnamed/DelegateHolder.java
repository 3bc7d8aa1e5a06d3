/*
 * Extends BaseBinder and only stores the delegate passed to its constructor.
 */
package unnamed;

public final class DelegateHolder extends BaseBinder
{
    public final BinderDelegate delegate;

    public DelegateHolder(BinderDelegate delegate) {
        this.delegate = delegate;
    }

}
