/*
 * Keeps a running bitrate estimate whose starting value depends on the current network type, and
 * tells registered listeners when the estimate changes. The constructor copies the
 * per-network-type map of initial bitrates and creates the listener dispatcher and a sample
 * window. With a context, it reads the network type from a shared singleton, seeds the estimate,
 * and registers a weakly held callback on that singleton. Without a context, it falls back to
 * network type 0. notifyBitrateChanged records each new estimate and posts an event to every
 * listener entry that has not been released.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public final class BandwidthEstimator implements BandwidthSource, TransferListener {
    /**
     * Six fixed lists of five bitrate values each; some boxed Long values are shared between
     * lists.
     */
    public static final BitrateList BITRATE_ESTIMATES_TABLE_1;
    public static final BitrateList BITRATE_ESTIMATES_TABLE_2;
    public static final BitrateList BITRATE_ESTIMATES_TABLE_3;
    public static final BitrateList BITRATE_ESTIMATES_TABLE_4;
    public static final BitrateList BITRATE_ESTIMATES_TABLE_5;
    public static final BitrateList BITRATE_ESTIMATES_TABLE_6;
    public static BandwidthEstimator sInstance;
    /**
     * Current estimate; the constructor seeds it from getInitialBitrate for the detected network
     * type.
     */
    public long bitrateEstimate;
    public long bytesTransferred;
    /**
     * Last value passed to notifyBitrateChanged, used to drop repeat notifications that carry no
     * transfer.
     */
    public long lastBitrateEstimate;
    /**
     * Maps Integer network type to Long bitrate; key 0 also serves as the fallback entry in
     * getInitialBitrate.
     */
    public final FrozenMap initialBitrates;
    public int networkType;
    public final boolean resetOnNetworkChange;
    public long sampleBytes;
    public long sampleElapsedMs;
    public final PercentileWindow slidingPercentile;
    /**
     * Its target is the CopyOnWriteArrayList of ListenerEntry objects that notifyBitrateChanged
     * walks.
     */
    public final EnumSetFactory eventDispatcher;
    public final ClockHostV2 clock;
    public int sampleCount;
    public long transferStartMs;

    static {
        Long bitrate1 = 4300000L;
        Long bitrate2 = 3200000L;
        Long bitrate3 = 2400000L;
        Long bitrate4 = 1700000L;
        Long bitrate5 = 860000L;
        BITRATE_ESTIMATES_TABLE_1 = ListFactory.of(bitrate1, bitrate2, bitrate3, bitrate4, bitrate5);
        Long bitrate6 = 1500000L;
        Long bitrate7 = 980000L;
        BITRATE_ESTIMATES_TABLE_2 = ListFactory.of(bitrate6, bitrate7, 750000L, 520000L, 290000L);
        Long bitrate8 = 2000000L;
        Long bitrate9 = 1300000L;
        Long bitrate10 = 1000000L;
        BITRATE_ESTIMATES_TABLE_3 = ListFactory.of(bitrate8, bitrate9, bitrate10, bitrate5, 610000L);
        BITRATE_ESTIMATES_TABLE_4 = ListFactory.of(2500000L, bitrate4, 1200000L, 970000L, 680000L);
        BITRATE_ESTIMATES_TABLE_5 = ListFactory.of(4700000L, 2800000L, 2100000L, bitrate4, bitrate7);
        BITRATE_ESTIMATES_TABLE_6 = ListFactory.of(2700000L, bitrate8, 1600000L, bitrate9, bitrate10);
    }

    public BandwidthEstimator(Context context, Map map, int maxSample, ClockHostV2 clock, boolean resetOnNetworkChangeValue) {
        // Lookups use the FrozenMap built here, not the caller's map.
        this.initialBitrates = FrozenMap.copyOf(map);
        this.eventDispatcher = new EnumSetFactory(12);
        this.slidingPercentile = new PercentileWindow(maxSample);
        this.clock = clock;
        this.resetOnNetworkChange = resetOnNetworkChangeValue;
        if (context != null) {
            Utf8JsonWriter singletonInstance = Utf8JsonWriter.getInstance(context);
            this.networkType = singletonInstance.getPosition();
            this.bitrateEstimate = getInitialBitrate(this.networkType);
            // The callback is built around this estimator so the singleton can report network type
            // changes back to it.
            NetworkTypeCallback callback = new NetworkTypeCallback(this);
            CopyOnWriteArrayList listeners = singletonInstance.listeners;
            // drop listeners whose referents were already collected
            Iterator iterator = listeners.iterator();
            while (iterator.hasNext()) {
                Reference reference = (WeakReference) iterator.next();
                if (reference.get() == null) {
                    // Removing while iterating is allowed here because a CopyOnWriteArrayList
                    // iterator walks a snapshot of the list.
                    listeners.remove(reference);
                }
            }
            // Held through a WeakReference, so the singleton's list does not keep the callback
            // reachable on its own.
            listeners.add(new WeakReference(callback));
            ((Handler) singletonInstance.handler).post(new DelayedViewRunnable(23, singletonInstance, callback));
            return;
        }
        // No context means no network monitoring, so the type is fixed at 0 and the estimate uses
        // that entry.
        this.networkType = 0;
        this.bitrateEstimate = getInitialBitrate(0);
    }

    /**
     * Tries the exact type, then key 0, then 1,000,000. For example, with map {0: 500000, 2:
     * 800000}, type 2 gives 800000, type 5 gives 500000, and an empty map gives 1000000.
     */
    public final long getInitialBitrate(int i) {
        Integer valueOf = Integer.valueOf(i);
        FrozenMap bitrates = this.initialBitrates;
        Long l = (Long) bitrates.get(valueOf);
        if (l == null) {
            l = (Long) bitrates.get(0);
        }
        return l == null ? 1000000L : l.longValue();
    }

    public final void notifyBitrateChanged(int elapsedMs, long bytes, long newBitrateEstimate) {
        // An event with zero elapsed time, zero bytes and an unchanged estimate carries nothing
        // new, so it is skipped.
        if (elapsedMs == 0 && bytes == 0 && newBitrateEstimate == this.lastBitrateEstimate) {
            return;
        }
        this.lastBitrateEstimate = newBitrateEstimate;
        // The loop walks a snapshot, so listeners added or removed while it runs do not disturb
        // it.
        Iterator it = ((CopyOnWriteArrayList) this.eventDispatcher.getTarget()).iterator();
        while (it.hasNext()) {
            ListenerEntry entry = (ListenerEntry) it.next();
            if (!entry.released) {
                // Each event is posted to the entry's own handler, so delivery is asynchronous and
                // happens on that handler's thread.
                entry.handler.post(new BitrateEventRunnable(entry, elapsedMs, bytes, newBitrateEstimate, 1));
            }
        }
    }
}
