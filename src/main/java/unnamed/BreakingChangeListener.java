package unnamed;

/**
 * Told when the data behind a list changed in a way the list cannot patch in place (for example
 * entries added or removed), so it has to be refreshed; changeType says what changed.
 */
public interface BreakingChangeListener {
    void onBreakingChanged(int changeType);
}
