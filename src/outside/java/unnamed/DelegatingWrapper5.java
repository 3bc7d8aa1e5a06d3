/*
 * Holds the ValueSource3 given at construction as a final delegate.
 */
package unnamed;

public final class DelegatingWrapper5 extends BaseWrapper {
    public final ValueSource3 delegate;

    public DelegatingWrapper5(ValueSource3 valueProvider) {
        this.delegate = valueProvider;
    }
}
