/*
 * A mutable int box, so a count captured by several lambdas can be changed by any of them.
 */
package unnamed;

/**
 * A count shared between lambdas that add to it and ones that read it later.
 */
public final class CounterRef {
    public int value;

    public CounterRef(int value) {
        this.value = value;
    }
}
