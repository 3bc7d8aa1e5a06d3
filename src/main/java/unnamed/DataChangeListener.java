/*
 * A callback interface with a single onDataChanged method, usable wherever an
 * AdapterChangeListener is expected.
 */
package unnamed;

/**
 * Told by a list adapter after its data has changed, so the owner can refresh its empty state and
 * filter. It is an AdapterChangeListener too, so it can serve as an adapter's changeListener.
 */
public interface DataChangeListener extends AdapterChangeListener {
    void onDataChanged();
}
