/*
 * Queues Runnable tasks without locks through a chain of LockFreeTaskQueueCore objects, with
 * _cur$volatile holding the current one. Each operation calls the current core and, when the
 * core's answer says to move on, swings the reference to core.next() by compare-and-set before
 * retrying.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public class LockFreeTaskQueue {

	/**
	 * The field name string must match the declared field for the updater to be created.
	 */
	public static final AtomicReferenceFieldUpdater _cur$volatileUpdater;
	static {
		 _cur$volatileUpdater = AtomicReferenceFieldUpdater.newUpdater(LockFreeTaskQueue.class, Object.class, "_cur$volatile");
	}
	private volatile Object _cur$volatile = new LockFreeTaskQueueCore(8, false);
	
	public final boolean addTask(Runnable runnable) {
		while (true) {
			LockFreeTaskQueueCore core = (LockFreeTaskQueueCore) _cur$volatileUpdater.get(this);
			// Result 0 returns true and 2 returns false; 1 advances to the next core and retries,
			// and any other value retries without advancing.
			int type = core.addLast(runnable);
			if (type != 0) {
				if (type != 1) {
					if (type != 2) continue;
					return false;
				}
				LockFreeTaskQueueCore next = core.next();
				while (!_cur$volatileUpdater.compareAndSet(this, core, next) && _cur$volatileUpdater.get(this) == core);
				continue;
			}
			return true;
		}
	}
	
	public final void close() {
		while (true) {
			LockFreeTaskQueueCore core = (LockFreeTaskQueueCore) _cur$volatileUpdater.get(this);
			// False means the queue advances to the next core and calls close there.
			if (core.close()) {
				return;
			}
			LockFreeTaskQueueCore next = core.next();
			
			while (!_cur$volatileUpdater.compareAndSet(this, core, next) && _cur$volatileUpdater.get(this) == core);
		}
	}
	
	public final int size() {
		LockFreeTaskQueueCore core = (LockFreeTaskQueueCore) _cur$volatileUpdater.get(this);
		long state = LockFreeTaskQueueCore.stateUpdater.get(core);
		// tail index (bits 30..59) minus head index (bits 0..29), wrapped to 30 bits
		return (int) ((state & 0xfffffffc0000000L) >> 30) - (int) (0x3fffffffL & state) & 0x3fffffff;
	}

	public final Object removeFirst() {
		while (true) {
			LockFreeTaskQueueCore core = (LockFreeTaskQueueCore) _cur$volatileUpdater.get(this);
			Object obj = core.removeFirstOrNull();
			// Only the REMOVED sentinel advances to the next core; any other value goes back to
			// the caller.
			if (obj != LockFreeTaskQueueCore.REMOVED) {
				return obj;
			}
			LockFreeTaskQueueCore next = core.next();
			while (!_cur$volatileUpdater.compareAndSet(this, core, next) && _cur$volatileUpdater.get(this) == core);
		}
	}
}
