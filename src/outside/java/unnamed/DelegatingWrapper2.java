/*
 * BaseWrapper subclass that only keeps the WrappedItem passed to its constructor.
 */
package unnamed;

public final class DelegatingWrapper2 extends BaseWrapper {
    public final WrappedItem wrapped;

    public DelegatingWrapper2(WrappedItem item) {
        this.wrapped = item;
    }
}
