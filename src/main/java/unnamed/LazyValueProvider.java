package unnamed;

/**
 * Computes the delegate's value at most once and caches it.
 */
public final class LazyValueProvider implements DataEvent {
    /**
     * A private sentinel, so a delegate that returns null still counts as computed.
     */
    public static final Object UNINITIALIZED = new Object();
    public volatile DataEvent delegate;
    public volatile Object value = UNINITIALIZED;

    public LazyValueProvider(DataEvent delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object get() {
        Object value = this.value;
        Object uninitialized = UNINITIALIZED;
        if (value == uninitialized) {
            // double-checked lazy init; the delegate is released once used
            synchronized (this) {
                value = this.value;
                if (value == uninitialized) {
                    value = this.delegate.get();
                    this.value = value;
                    // Releasing the delegate lets it be collected. Later reads return the cached
                    // value without touching it.
                    this.delegate = null;
                }
            }
        }
        return value;
    }
}
