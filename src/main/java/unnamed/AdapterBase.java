/*
 * Stores the wrapped listener in an untyped final field for subclasses to call.
 */
package unnamed;

/**
 * Base of the callback adapters of the ad code: each one wraps the listener it reports to.
 */
public abstract class AdapterBase {
    public final Object listener;

    public AdapterBase(Object listener) {
        this.listener = listener;
    }
}
