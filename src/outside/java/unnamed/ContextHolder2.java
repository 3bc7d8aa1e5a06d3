/*
 * Wraps a single ValueProvider as an AbstractValue and keeps it as delegate.
 */
package unnamed;

public final class ContextHolder2 extends AbstractValue {
    public final ValueProvider delegate;

    public ContextHolder2(ValueProvider delegate) {
        this.delegate = delegate;
    }
}
