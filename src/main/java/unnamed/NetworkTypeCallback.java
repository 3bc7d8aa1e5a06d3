/*
 * onNetworkTypeChanged writes the estimator's fields directly while holding the estimator's
 * monitor. It records the new type. For a connected type it also sets that type's initial bitrate,
 * reports it and clears the transfer counters.
 */
package unnamed;

import android.os.SystemClock;

/**
 * Tells a BandwidthEstimator of network type changes: after a change to a connected type the
 * estimate starts again from that type's initial bitrate, and the change is reported to the
 * estimator's listeners.
 */
public final class NetworkTypeCallback {
    public final BandwidthEstimator estimator;

    public NetworkTypeCallback(BandwidthEstimator estimator) {
        this.estimator = estimator;
    }

    public final void onNetworkTypeChanged(int networkType) {
        BandwidthEstimator e = this.estimator;
        synchronized (e) {
            // Without reset on change, only the first known type is taken.
            if (e.networkType != 0 && !e.resetOnNetworkChange) {
                return;
            }
            if (e.networkType == networkType) {
                return;
            }
            // Stored even for types 0, 1 and 8. Going offline (1) and back to wifi (2) therefore
            // still counts as a change and resets the estimate.
            e.networkType = networkType;
            // Unknown, offline and other types keep the current estimate.
            if (networkType == 0 || networkType == 1 || networkType == 8) {
                return;
            }
            e.bitrateEstimate = e.getInitialBitrate(networkType);
            long now = SystemClock.elapsedRealtime();
            // With 3 samples, transferStartMs 1000 and now 1500, elapsed is 500; with no samples
            // it is 0.
            int elapsed = e.sampleCount > 0 ? (int) (now - e.transferStartMs) : 0;
            e.notifyBitrateChanged(elapsed, e.sampleBytes, e.bitrateEstimate);
            // The samples of the old network say nothing about the new one.
            e.transferStartMs = now;
            e.sampleBytes = 0;
            e.sampleElapsedMs = 0;
            e.bytesTransferred = 0;
        }
    }
}
