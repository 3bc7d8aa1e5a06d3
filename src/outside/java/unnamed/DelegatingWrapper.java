/*
 * A DivEntity that holds a StateDelegate fixed at construction.
 */
package unnamed;

public final class DelegatingWrapper extends DivEntity {

    public final StateDelegate delegate;

    public DelegatingWrapper(StateDelegate delegate) {
        this.delegate = delegate;
    }
}
