/*
 * Callback that answers whether a given int value is in range.
 */
package unnamed;

public interface RangeChecker {
    boolean isInRange(int vin);
}
