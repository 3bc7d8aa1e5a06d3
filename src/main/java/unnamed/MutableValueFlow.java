/*
 * Wraps one AtomicReference: reads and plain writes go straight through, and compareAndSet swaps
 * only when the held value is the very object expected.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * A state holder that always has a value; writers replace it with compareAndSet so concurrent
 * updates retry against the value they read.
 */
public final class MutableValueFlow {
    private final AtomicReference<Object> state;

    public MutableValueFlow(Object initial) {
        this.state = new AtomicReference<>(initial);
    }

    public Object getValue() {
        return state.get();
    }

    public void setValue(Object value) {
        state.set(value);
    }

    /**
     * Compares by identity, not equals, so two equal but distinct Integer objects do not match.
     */
    public boolean compareAndSet(Object expect, Object update) {
        return state.compareAndSet(expect, update);
    }
}
