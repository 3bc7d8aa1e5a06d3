/*
 * Entries are reused from a shared static pool; obtain creates a new entry only when the pool
 * returns null.
 */
package unnamed;

public final class PoolEntry {

	public static final ObjectPool pool = new ObjectPool(20);
	public int flags;
	public PoolItem first;
	public PoolItem last;

	public static PoolEntry obtain() {
		PoolEntry entry = (PoolEntry) pool.acquire();
		if (entry == null) {
			return new PoolEntry();
		}
		return entry;
	}
}
