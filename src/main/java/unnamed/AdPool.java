/*
 * Holds ready ads in a lock-guarded list and runs batch loads on its own single worker thread.
 * load queues an HScrollFlingRunnable for the batch, and take and discard edit the list under
 * lock. AdManager takes the same lock when it recycles an ad, so any outside code touching
 * readyAds must hold lock as well.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Loaded ads ready to be shown, best price first. A request batch runs on the pool's own worker
 * (an HScrollFlingRunnable of mode 1), which asks the batch's sources one by one and adds the
 * first loaded ad here.
 */
public final class AdPool {
    /** Makes the ad of one source for a batch key; null when the source cannot give one. */
    public interface AdFactory {
        ExpirableAd create(AdPool pool, Object key, AdSource source);
    }

    public final Context context;
    public final AdFactory adFactory;
    /** Guards readyAds. */
    public final Object lock = new Object();
    public final ArrayList<ExpirableAd> readyAds = new ArrayList<>();
    /**
     * There is one worker per pool, so two batches of the same pool never run at once; the second
     * waits in the queue.
     */
    private final ExecutorService worker = Executors.newSingleThreadExecutor(new NamedThreadFactory("AdPool", 0));

    public AdPool(Context context, AdFactory adFactory) {
        // Only the application context is kept, so the pool never holds a reference to the Context
        // that was passed in.
        this.context = context.getApplicationContext();
        this.adFactory = adFactory;
    }

    /** Starts asking the batch's sources for an ad. */
    public final void load(AdRequestBatch batch) {
        worker.execute(new HScrollFlingRunnable(this, batch));
    }

    /** The best ready ad, taken out of the pool, or null. */
    public final ExpirableAd take() {
        synchronized (lock) {
            // Index 0 is the head of the list as sorted by recycle. An empty pool gives null
            // rather than throwing.
            return readyAds.isEmpty() ? null : readyAds.remove(0);
        }
    }

    /** Drops an ad that failed, expired or was used. */
    public final void discard(ExpirableAd ad) {
        synchronized (lock) {
            readyAds.remove(ad);
        }
    }
}
