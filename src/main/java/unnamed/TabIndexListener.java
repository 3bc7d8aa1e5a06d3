/*
 * A single callback that carries the index of the newly selected tab.
 */
package unnamed;

/**
 * A page of a tabbed screen that is told which tab is now selected.
 */
public interface TabIndexListener {
    void onTabIndexChanged(int tabIndex);
}
