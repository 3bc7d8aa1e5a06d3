// Stand-in for the ad SDKs' embedded media player: tells one listener of a bandwidth sample on
// the listener's own handler.
package unnamed;

public final class BitrateEventRunnable implements Runnable {
    public final ListenerEntry entry;
    public final int elapsedMs;
    public final long bytes;
    public final long bitrateEstimate;
    public final int kind;

    public BitrateEventRunnable(ListenerEntry entry, int elapsedMs, long bytes, long bitrateEstimate, int kind) {
        this.entry = entry;
        this.elapsedMs = elapsedMs;
        this.bytes = bytes;
        this.bitrateEstimate = bitrateEstimate;
        this.kind = kind;
    }

    @Override
    public void run() {
        // An entry released after the post gets nothing.
        if (!entry.released) {
            ((BandwidthListener.SampleListener) entry.listener).onBandwidthSample(elapsedMs, bytes, bitrateEstimate);
        }
    }
}
