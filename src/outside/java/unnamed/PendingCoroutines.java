/*
 * Holds a coroutine context and two equal-length arrays, values and slots, sized by the
 * constructor with every entry starting null.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class PendingCoroutines {
	public final Object[] values;

	public final CoroutineSlot[] slots;

	public final CoroutineContext context;

	public PendingCoroutines(int size, CoroutineContext coroutineContext) {
		context = coroutineContext;
		values = new Object[size];
		slots = new CoroutineSlot[size];
	}
}
