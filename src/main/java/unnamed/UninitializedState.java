/*
 * Single shared instance; the private constructor prevents other copies, so identity checks
 * against INSTANCE hold.
 */
package unnamed;

/**
 * A store whose data has not been read yet; it sorts below every real version.
 */
public class UninitializedState extends CacheState {
    public static final UninitializedState INSTANCE = new UninitializedState();

    private UninitializedState() {
        super(-1);
    }
}
