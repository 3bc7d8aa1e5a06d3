/*
 * Single-method test that accepts or rejects a ValueData.
 */
package unnamed;

public interface Predicate {
    boolean accept(ValueData valueData);
}
