/*
 * A single-method callback that takes the DataEvent to read from.
 */
package unnamed;

/**
 * Callback that receives one DataEvent result.
 */
public interface DataEventListener {
    void onResult(DataEvent event);
}
