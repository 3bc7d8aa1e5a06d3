package unnamed;

/**
 * Takes the list a background load produced; null when the load failed.
 */
public interface ListResultCallback {
    void onResult(Object result);
}
