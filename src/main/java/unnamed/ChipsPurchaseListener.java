/*
 * A single-method callback; implementers receive the amount as a long.
 */
package unnamed;

/**
 * Told when bought chips have been credited, with the amount bought.
 */
public interface ChipsPurchaseListener {
    void onChipsPurchased(long amount);
}
