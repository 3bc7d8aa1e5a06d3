/*
 * BaseState subclass that only holds a final reference to a NonModalJsonModel.
 */
package unnamed;

public final class DelegatingHolder extends BaseState {
    public final NonModalJsonModel delegate;

    public DelegatingHolder(NonModalJsonModel delegate) {
        this.delegate = delegate;
    }
}
