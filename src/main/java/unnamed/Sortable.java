package unnamed;

/**
 * Something that can be put in order; SortableItem gives the key.
 */
public interface Sortable {
}
