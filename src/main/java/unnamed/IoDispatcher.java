/*
 * Sends coroutine blocks to the shared kotlinx-coroutines IO dispatcher through a single stateless
 * instance. Parallelism is narrowed only for requests below the pool cap.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;

public final class IoDispatcher extends ContinuationDispatcher {

	public static final IoDispatcher INSTANCE = new IoDispatcher();

	@Override
	public final void dispatch(CoroutineContext context, Runnable block) {
		// The IO work runs on kotlinx-coroutines' own shared IO pool.
		Dispatchers.getIO().dispatch( context, block );
	}

	@Override
	public final void dispatchSafely(CoroutineContext context, Runnable block) {
		// Uses the IO dispatcher's dispatchYield entry rather than dispatch, so this path differs
		// from dispatch above.
		Dispatchers.getIO().dispatchYield( context, block );
	}

	@Override
	public final ContinuationDispatcher limitedParallelism(int parallelism) {
		// The count is validated before either branch. Counts at or above
		// SchedulerLimits.MAX_POOL_SIZE return this instance. Smaller counts get the superclass's
		// limited view.
		FileChecks.checkParallelism( parallelism );
		if ( parallelism >= SchedulerLimits.MAX_POOL_SIZE ) {
			return this;
		}
		return super.limitedParallelism( parallelism );
	}

	@Override
	public final String toString() {
		return "Dispatchers.IO";
	}
}
