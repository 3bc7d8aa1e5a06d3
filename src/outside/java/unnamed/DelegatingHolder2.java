/*
 * Holds one DelegateTarget as a DelegateBase, set once at construction.
 */
package unnamed;

public final class DelegatingHolder2 extends DelegateBase {

    public final DelegateTarget delegate;

    public DelegatingHolder2(DelegateTarget delegate) {
        this.delegate = delegate;
    }
}
