/*
 * Wraps a mode-0 SharedElementSwap as a Callable so an executor can fetch the next page. call
 * reads the session, the entries and the page size off the swap each time it runs, so a swap
 * changed before the call gives a page built from its new values.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * The background work of a paging session (SharedElementSwap mode 0): the next page of the
 * swap's entries.
 */
public final class SessionCallable implements Callable<List> {
    public final SharedElementSwap swap;

    public SessionCallable(SharedElementSwap swap) {
        this.swap = swap;
    }

    @Override
    public final List call() {
        // Mode 0 keeps the session in toNames, the entries in fromNames and the page size in count.
        PagingSession session = (PagingSession) swap.toNames;
        return session.nextPage(swap.fromNames, swap.count);
    }
}
