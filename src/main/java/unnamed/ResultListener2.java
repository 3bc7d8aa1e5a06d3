package unnamed;

/**
 * Callback that receives one DataEvent result.
 */
public interface ResultListener2 {
    void onResult(DataEvent event);
}
