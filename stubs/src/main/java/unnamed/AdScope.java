// Stand-in for the ad rendering SDK's internal coroutine scope: the lifetime of one ad's work; cancelling it stops that work.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.SupervisorKt;

public class AdScope implements CoroutineScope {
    private final CoroutineContext context;

    public AdScope(CoroutineDispatchers dispatchers) {
        // A failing child does not cancel the ad's other work.
        context = SupervisorKt.SupervisorJob(null).plus(dispatchers.viewDispatcher());
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return context;
    }

    /** Stops all of the ad's work. */
    public void cancel() {
        JobKt.cancel(context, null);
    }
}
