/*
 * A single callback asking the implementer to refresh a title from its current row count.
 */
package unnamed;

/**
 * A list dialog whose title shows how many rows the list has; told whenever that number changed.
 */
public interface TitleAmountListener {
    void updateTitleWithAmount();
}
