/*
 * Records why the last read failed: the Throwable, together with the version number handed to
 * CacheState.
 */
package unnamed;

/**
 * The last read of a store failed; readers get the error thrown back until a read succeeds.
 */
public class ReadErrorState extends CacheState {
    public final Throwable error;

    public ReadErrorState(Throwable error, int version) {
        super(version);
        this.error = error;
    }
}
