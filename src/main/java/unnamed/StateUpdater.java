/*
 * Switches a bandwidth estimator to a new network type while holding the estimator's lock. A
 * change is accepted only while no type is set yet or when the estimator allows reset on network
 * change. For most types it also replaces the bitrate estimate with that type's initial value and
 * reports the change with elapsed time and sampled bytes. It then clears the transfer counters and
 * the sliding percentile window.
 */
package unnamed;

import android.os.SystemClock;

public final class StateUpdater {
    public final BandwidthEstimator estimator;

    public StateUpdater(BandwidthEstimator bandwidthEstimator) {
        this.estimator = bandwidthEstimator;
    }

    public final void setMode(int networkType) {
        BandwidthEstimator bandwidthEstimator = this.estimator;
        synchronized (bandwidthEstimator) {
            int currentType = bandwidthEstimator.networkType;
            // Once a nonzero type is set and reset is off, later calls change nothing.
            if (currentType == 0 || bandwidthEstimator.resetOnNetworkChange) {
                // Repeating the current type returns early, so no notification is sent.
                if (currentType == networkType) {
                    return;
                }
                bandwidthEstimator.networkType = networkType;
                // Types 0, 1 and 8 leave the current estimate untouched.
                if (networkType != 1 && networkType != 0 && networkType != 8) {
                    bandwidthEstimator.bitrateEstimate = bandwidthEstimator.getInitialBitrate(networkType);
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    // Elapsed time is reported only when samples exist and is 0 otherwise; the int
                    // cast truncates very long intervals.
                    bandwidthEstimator.notifyBitrateChanged(bandwidthEstimator.sampleCount > 0 ? (int) (elapsedRealtime - bandwidthEstimator.transferStartMs) : 0, bandwidthEstimator.sampleBytes, bandwidthEstimator.bitrateEstimate);
                    bandwidthEstimator.transferStartMs = elapsedRealtime;
                    bandwidthEstimator.sampleBytes = 0L;
                    bandwidthEstimator.bytesTransferred = 0L;
                    bandwidthEstimator.sampleElapsedMs = 0L;
                    PercentileWindow percentileWindow = bandwidthEstimator.slidingPercentile;
                    // Emptying the window and resetting its order, index and weight means later
                    // estimates start without samples from the previous network.
                    percentileWindow.samples.clear();
                    percentileWindow.currentSortOrder = -1;
                    percentileWindow.nextSampleIndex = 0;
                    percentileWindow.totalWeight = 0;
                }
            }
        }
    }
}
