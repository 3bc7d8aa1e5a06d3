/*
 * Static holder of one factory that wraps an initial value in a new MutableValueFlow; it cannot be
 * instantiated.
 */
package unnamed;

/**
 * Creates state holders that start at a given value.
 */
public final class StateFlowFactory {
    private StateFlowFactory() {
    }

    public static MutableValueFlow create(Object initial) {
        return new MutableValueFlow(initial);
    }
}
