/*
 * Holds one WrappedValue as a DivValue2.
 */
package unnamed;

public final class ZiWrapper extends DivValue2 {

    public final WrappedValue delegate;

    public ZiWrapper(WrappedValue delegate) {
        this.delegate = delegate;
    }
}
