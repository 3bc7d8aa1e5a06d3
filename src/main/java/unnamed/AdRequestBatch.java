/*
 * Pairs a key with a thread-safe copy of the caller's list of sources.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The sources to ask, in order, for one ad under one key (the format the ad is for). The first
 * source that gives an ad ends the batch.
 */
public final class AdRequestBatch {
    public final Object key;
    /** May change while a batch runs; the runner works on a copy. */
    public final List<AdSource> sources;

    public AdRequestBatch(Object key, List<AdSource> sources) {
        this.key = key;
        // Copying into a CopyOnWriteArrayList cuts the batch off from the caller's list and lets
        // iteration go on while the list is being changed.
        this.sources = new CopyOnWriteArrayList<>(sources);
    }
}
