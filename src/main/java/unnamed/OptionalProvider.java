package unnamed;

/**
 * Holds one value that is provided once (TaskRunnable4 job 28, which nothing creates yet): value
 * is PENDING until then, and the listener set before is told of it once.
 */
public final class OptionalProvider {
    /** The value before one is provided. */
    public static final Object PENDING = new Object();

    public Object value = PENDING;
    public DataEventListener listener;
}
