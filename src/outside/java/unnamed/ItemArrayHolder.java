package unnamed;

/** Keeps a reference to the array of items. */
public final class ItemArrayHolder implements ItemsSource {
    /**
     * The array is kept by reference, not copied.
     */
    public final Item[] items;

    public ItemArrayHolder(Item[] items) {
        this.items = items;
    }

}
