/*
 * A single-method listener; amount is the number of chips just added.
 */
package unnamed;

/**
 * Told each time an animation adds chips to a displayed total.
 */
public interface BasePropertyValue {
    void onChipsAdded(long amount);
}
