/*
 * Ties one pool of ready ads to per-format request batches. recycle puts an ad back into the
 * pool's sorted list under the pool's lock, and remove drops it. reload looks up the batch for a
 * format under the manager's own lock and hands it to the pool's worker. A batch must be
 * registered with setBatch before reload can ask for anything of that format.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import io.bidmachine.AdsFormat;

/**
 * Keeps one kind of ads (its name is the logs' prefix) ready in a pool: a used ad goes back into
 * it, an expired or disposed one leaves it and, for an expiry, a new one of its format is asked
 * for with the batch registered for that format.
 */
public final class AdManager {
    public final String name;
    /** How long a loaded ad may wait to be shown, in milliseconds. */
    public final long expirationTime;
    public final AdPool pool;
    private final Map<AdsFormat, AdRequestBatch> batches = new HashMap<>();

    public AdManager(String name, long expirationTime, AdPool pool) {
        this.name = name;
        this.expirationTime = expirationTime;
        this.pool = pool;
    }

    /** The sources to ask when an ad of the format is needed. */
    public final synchronized void setBatch(AdsFormat format, AdRequestBatch batch) {
        batches.put(format, batch);
    }

    /** An ad that is still good goes back to the ready ads. */
    public final void recycle(ExpirableAd ad) {
        synchronized (pool.lock) {
            // The contains check keeps an ad that is recycled again from being listed twice. After
            // an add the list is sorted again, so the head that take() returns still follows
            // SwitchComparator(1).
            if (!pool.readyAds.contains(ad)) {
                pool.readyAds.add(ad);
                Collections.sort(pool.readyAds, new SwitchComparator(1));
            }
        }
    }

    public final void remove(ExpirableAd ad) {
        pool.discard(ad);
    }

    /** Asks for a new ad of the format; nothing happens when no batch is registered for it. */
    public final void reload(AdsFormat format) {
        AdRequestBatch batch;
        // The manager's lock is held only for the map read, so pool.load is called without holding
        // it.
        synchronized (this) {
            batch = batches.get(format);
        }
        if (batch != null) {
            pool.load(batch);
        }
    }
}
