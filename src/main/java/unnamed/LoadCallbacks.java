package unnamed;

/**
 * The screen side of a loader: takes each result the loader delivers.
 */
public interface LoadCallbacks {
    void onLoadFinished(DataLoader loader, Object data);
}
