package unnamed;

/**
 * Told by a list adapter after its data has changed, so the owner can refresh its empty state and
 * filter.
 */
public interface DataChangeListener {
    void onDataChanged();
}
