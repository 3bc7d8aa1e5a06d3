/*
 * Gives adapter rows a release hook that does nothing unless a subclass overrides it.
 */
package unnamed;

/**
 * The state of one row of a list adapter. When the row leaves the list, release drops what the
 * row still waits for, such as posted refreshes; a row without such work has nothing to drop.
 */
public abstract class ListItemHolder {

    public ListItemHolder() {
    }

    public void release() {
    }
}
