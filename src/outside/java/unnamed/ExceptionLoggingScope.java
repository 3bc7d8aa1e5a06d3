/*
 * Coroutine scope that passes each job exception, with its own context, to
 * Preconditions3.handleException and then returns true.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public class ExceptionLoggingScope extends SuspendBase
{
	public ExceptionLoggingScope(CoroutineContext context, boolean isSynchronized) {
		super(context, isSynchronized);
	}

	@Override
	public final boolean handleJobException(Throwable t) {
		Preconditions3.handleException(this.context, t);
		return true;
	}
}
