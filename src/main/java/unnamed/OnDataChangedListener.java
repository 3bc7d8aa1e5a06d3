/*
 * A callback with no arguments; the listener must re-read the data itself.
 */
package unnamed;

/**
 * Told by the friends adapter after its items have changed.
 */
public interface OnDataChangedListener {
    void onDataChanged();
}
