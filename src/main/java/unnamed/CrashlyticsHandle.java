/*
 * Wraps a CrashReporter. recordException hands the throwable, with an empty map, to the reporter's
 * common worker, so the recording runs off the caller's thread. getInstance fetches the handle
 * from the default ComponentRegistry and throws a NullPointerException when it is not registered.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class CrashlyticsHandle
{
	public final CrashReporter core;

	public CrashlyticsHandle(CrashReporter reporter)
	{
		core = reporter;
	}

	public final void recordException(Throwable throwable)
	{
		Map<String, String> map = Collections.EMPTY_MAP;
		CrashReporter reporter = core;
		reporter.workers.common.submit(new DispatchRunnable4(reporter.controller, throwable, map, 10));
	}

	public static CrashlyticsHandle getInstance()
	{
		ComponentRegistry registry = ComponentRegistry.getDefault();
		CrashlyticsHandle crashlyticsHandle = (CrashlyticsHandle) registry.get(CrashlyticsHandle.class);
		if (crashlyticsHandle != null) {
			return crashlyticsHandle;
		}
		NullPointerException nullPointerException =
				new NullPointerException("FirebaseCrashlytics component is not present.");
		throw nullPointerException;
	}
}
