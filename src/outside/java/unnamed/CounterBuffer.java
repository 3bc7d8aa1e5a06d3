/*
 * Holds a counter starting at zero, a new BufferStorage and the given Initializer. It has no
 * methods of its own.
 */
package unnamed;

public final class CounterBuffer {
    public static final PoolDataSourceFactory DEFAULT_CAPACITY = new PoolDataSourceFactory(28);
    public int count;
    public final BufferStorage buffer;
    public final Initializer source;

    public CounterBuffer(Initializer dataProvider) {
        this.count = 0;
        this.buffer = new BufferStorage();
        this.source = dataProvider;
    }
}
