/*
 * Three dimension units; the static initializer calls values() and discards its result.
 */
package unnamed;

public enum DimensionUnit {
    length,
    fixed,
    percent;

    static {
        values();
    }

    DimensionUnit() {
    }
}
