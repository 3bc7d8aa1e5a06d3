/*
 * Tears down every registered CloseableHolder in insertion order and then forgets them all.
 */
package unnamed;

import java.io.Closeable;
import java.util.Collection;
import java.util.LinkedHashMap;

public final class ClosableRegistry {
	public final LinkedHashMap holders = new LinkedHashMap<>();

	public final void closeAll() {
		for (CloseableHolder closeableHolder : (Collection<CloseableHolder>) this.holders.values()) {
			// Per holder: mark closed, close each map value and each closeable while holding that
			// collection's lock, then call onCleared.
			closeableHolder.closed = true;
			if (closeableHolder.values != null) {
				synchronized (closeableHolder.values) {
					for (Object value : closeableHolder.values.values()) {
						CloseableHolder.closeQuietly(value);
					}
				}
			}
			if (closeableHolder.closeables != null) {
				synchronized (closeableHolder.closeables) {
					for (Object closeable : closeableHolder.closeables) {
						CloseableHolder.closeQuietly((Closeable) closeable);
					}
				}
			}
			closeableHolder.onCleared();
		}
		// Cleared after the loop, since removing entries while iterating values() would throw
		// ConcurrentModificationException.
		this.holders.clear();
	}
}
