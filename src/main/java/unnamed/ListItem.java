/*
 * Gives list rows a shared selected flag, false until an adapter sets it.
 */
package unnamed;

/**
 * Base of the rows that list adapters hold; selected marks the row the user picked, and
 * adapters draw it activated.
 */
public class ListItem {
    public boolean selected;

    public ListItem() {
    }
}
