/*
 * A single-method callback: the implementer refreshes its bottom bar after the adapter's items
 * change.
 */
package unnamed;

/**
 * Told when a list adapter's items were added or removed, so controls that depend on the list
 * being empty can update.
 */
public interface ContentChangeListener {
    void updateBottomBarState();
}
