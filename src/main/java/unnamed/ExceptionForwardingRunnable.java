/*
 * Runs a wrapped Runnable and reports any Exception it throws to the future held by owner. Mode 0
 * records the exception and rethrows it, mode 1 records it and swallows it, and any other mode
 * also completes the future with null on success.
 */
package unnamed;

public final class ExceptionForwardingRunnable implements Runnable {
	public final int mode;
	public final Runnable runnable;
	public final CacheKeyHolder owner;

	public ExceptionForwardingRunnable(Runnable r, CacheKeyHolder task, int mode) {
		this.mode = mode;
		this.runnable = r;
		this.owner = task;
	}

	@Override
	public final void run() {
		switch (mode) {
		case 0: {
			Runnable r = runnable;
			try {
				r.run();
			} catch (Exception e) {
				((ScheduledTaskFuture) owner.future).setException(e);
				// The rethrow compiles because run declares no checked exceptions, so e can only
				// be unchecked.
				throw e;
			}
			return;
		}
		case 1: {
			Runnable r = runnable;
			try {
				r.run();
			} catch (Exception e) {
				((ScheduledTaskFuture) owner.future).setException(e);
			}
			return;
		}
		default: {
			Runnable r = runnable;
			final AbstractFutureBase future = (ScheduledTaskFuture) owner.future;
			try {
				r.run();
				future.set(null);
			} catch (Exception e) {
				future.setException(e);
			}
			return;
		}
		}
	}
}
