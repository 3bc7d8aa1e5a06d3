/*
 * Wraps a fixed text key by which the item is ordered.
 */
package unnamed;

/**
 * A Sortable ordered by its text key.
 */
public final class SortableItem implements Sortable {
    public final String sortKey;

    public SortableItem(String sortKey) {
        this.sortKey = sortKey;
    }
}
