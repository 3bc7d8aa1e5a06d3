package unnamed;

/**
 * Single-method callback; each Result2 arrives through dispatch.
 */
public interface Receiver {
    void dispatch(Result2 result);
}
