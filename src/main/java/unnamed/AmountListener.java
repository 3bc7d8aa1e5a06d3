/*
 * Only the increment is passed; any running total is kept by the listener.
 */
package unnamed;

/**
 * Told each time an amount is added to a running total, e.g. the bonus counting up on the
 * rewarded video bonus dialog.
 */
public interface AmountListener {
    void onAmountAdded(long amount);
}
