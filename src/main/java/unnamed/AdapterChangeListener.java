/*
 * A single callback with no arguments, so the listener must read the adapter's items again itself.
 */
package unnamed;

/**
 * Told when the items of a list adapter changed, e.g. after rows were removed.
 */
public interface AdapterChangeListener {

    void onDataChanged();
}
