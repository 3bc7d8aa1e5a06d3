/*
 * Pairs an item of any type with a float price; both are fixed at construction.
 */
package unnamed;

/**
 * An entry with a price; lists of them are sorted dearest first.
 */
public final class PricedEntry {
    public final float price;
    public final Object item;

    public PricedEntry(float price, Object item) {
        this.price = price;
        this.item = item;
    }
}
