/*
 * One callback, taking no arguments, for data that has been refreshed.
 */
package unnamed;

/**
 * Told that the list it shows has new data and should redraw.
 */
public interface RefreshListener {
    void onRefresh();
}
