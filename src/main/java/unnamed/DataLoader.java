/*
 * Exposes only the loader's id, a plain int.
 */
package unnamed;

/**
 * A loader whose results reach the screen's load callbacks (LoadCallbacks.onLoadFinished); id
 * tells the loaders of one screen apart.
 */
public interface DataLoader {
    int getId();
}
