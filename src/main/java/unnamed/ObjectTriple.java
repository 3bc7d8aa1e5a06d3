/*
 * Holds three untyped values so that one callback argument can carry them all. The fields are
 * final, and callers cast each one back to its type.
 */
package unnamed;

/**
 * Three values carried together to a callback that needs all of them.
 */
public final class ObjectTriple {
    public final Object first;
    public final Object second;
    public final Object third;

    public ObjectTriple(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
