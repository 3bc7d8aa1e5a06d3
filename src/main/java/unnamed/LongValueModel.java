/*
 * Holds a long value together with one optional listener for its changes.
 */
package unnamed;

/**
 * A long value that tells its listener when it changes; DeferredUpdateTask (type 1) applies a new
 * value on the thread it is posted to, so the listener runs there too.
 */
public class LongValueModel {
    public long value;
    /** Told of each real change; null when nobody listens. */
    public LongValueListener listener;
}
