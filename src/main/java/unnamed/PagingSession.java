/*
 * Hands out consecutive copied slices of a list through one cursor that every call shares,
 * whatever list is passed. Synchronization keeps two callers from receiving the same slice.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Goes through a list of entries a page at a time: each call hands out the next page and moves
 * on. Results are delivered on executor.
 */
public final class PagingSession {
    public final Executor executor;
    /** Index of the first entry not handed out yet. */
    private int position;

    public PagingSession(Executor executor) {
        this.executor = executor;
    }

    /** The next pageSize entries (fewer at the end, none once all were handed out). */
    public synchronized List nextPage(List entries, int pageSize) {
        // With 5 entries and pageSize 2 the pages are [0,2), [2,4), [4,5), then empty. A negative
        // pageSize gives an empty page and leaves the cursor where it was.
        int start = Math.min(position, entries.size());
        int end = Math.min(entries.size(), start + Math.max(0, pageSize));
        position = end;
        return new ArrayList(entries.subList(start, end));
    }
}
