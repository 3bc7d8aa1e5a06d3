/*
 * Holds a bandwidth Meter and declares the Meter and Percentile types it relies on. The Meter
 * keeps the running transfer counters, the current network type and bitrate estimate, and a list
 * of listeners. initialBitrateEstimate gives a starting bitrate for a network type, and
 * notifySample passes each sample to every registered SampleListener. Percentile stores weighted
 * bitrate samples as long arrays in a list, together with a sort marker, a next index and a total
 * weight.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Follows the network type for a bandwidth meter (NetworkTypeUpdate, TaskRunnable5 type 1): on a
 * change of type the meter restarts its estimate from the type's typical bitrate.
 */
public final class BandwidthListener {
    public final Meter meter;

    public BandwidthListener(Meter meter) {
        this.meter = meter;
    }

    /** Told of each bandwidth sample: elapsed ms, bytes moved, bitrate estimate in bits/s. */
    public interface SampleListener {
        void onBandwidthSample(int elapsedMs, long bytes, long bitrateEstimate);
    }

    /**
     * Estimates the bandwidth from the transfers of open streams. Guarded by itself; the network
     * type is 0 until known.
     */
    public static final class Meter {
        public final Context context;
        public final boolean resetOnNetworkChange;
        public final Percentile percentile = new Percentile();
        /**
         * Copy-on-write, so listeners can be added or removed while notifySample iterates, without
         * locking and without ConcurrentModificationException; each pass sees a snapshot.
         */
        public final CopyOnWriteArrayList<SampleListener> listeners = new CopyOnWriteArrayList<>();
        public int networkType;
        public String countryCode;
        public long bitrateEstimate;
        public int streamCount;
        public long sampleStartTime;
        public long sampleBytes;
        public long totalBytes;
        public long totalElapsedTime;

        public Meter(Context context, boolean resetOnNetworkChange) {
            this.context = context;
            this.resetOnNetworkChange = resetOnNetworkChange;
        }

        /**
         * The typical bitrate of a network type before any sample, in bits/s: 2 wifi, 3 ethernet,
         * 4 to 7 and 9 the mobile generations 2G, 3G, 4G, 5G NSA and 5G SA; others a middle value.
         */
        public long initialBitrateEstimate(int networkType) {
            // Example: type 5 gives 1,000,000 bits/s; an unlisted type such as 0 or 8 falls to the
            // default, which is also 1,000,000.
            switch (networkType) {
                case 2:
                    return 6_000_000L;
                case 3:
                    return 10_000_000L;
                case 4:
                    return 100_000L;
                case 5:
                    return 1_000_000L;
                case 6:
                    return 3_000_000L;
                case 7:
                case 9:
                    return 10_000_000L;
                default:
                    return 1_000_000L;
            }
        }

        public void notifySample(int elapsedMs, long bytes, long bitrateEstimate) {
            // Listeners run synchronously on the caller's thread, in the order they were added.
            for (SampleListener listener : listeners) {
                listener.onBandwidthSample(elapsedMs, bytes, bitrateEstimate);
            }
        }
    }

    /**
     * Weighted samples of the bitrate, kept for the median estimate; sortOrder is -1 while the
     * samples are in no particular order.
     */
    public static final class Percentile {
        public final ArrayList<long[]> samples = new ArrayList<>();
        public int sortOrder = -1;
        public int nextSampleIndex;
        public int totalWeight;
    }
}
