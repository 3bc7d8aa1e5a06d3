/*
 * Adds an untyped value to the version kept by CacheState.
 */
package unnamed;

/**
 * Data read from or written to a store, with the version it was read or written at.
 */
public class DataState extends CacheState {
    public final Object value;

    public DataState(Object value, int version) {
        super(version);
        this.value = value;
    }
}
