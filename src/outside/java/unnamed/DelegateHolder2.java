/*
 * Wrapper that holds one ValueDelegate and is typed as an AbstractValue.
 */
package unnamed;

public final class DelegateHolder2 extends AbstractValue {

    public final ValueDelegate delegate;

    public DelegateHolder2(ValueDelegate delegate) {
        this.delegate = delegate;
    }

}
