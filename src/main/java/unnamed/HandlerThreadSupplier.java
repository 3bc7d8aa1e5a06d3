/*
 * Builds a HandlerThread named for its role and track; for example, kind 1 with track 2 gives
 * MediaCodecAsyncAdapter:Video. The caller must start it.
 */
package unnamed;

import android.os.HandlerThread;

/**
 * Makes a new, not yet started thread for one codec of a track: kind 1 the thread its callbacks
 * run on, kind 3 the thread its input buffers are queued on.
 */
public final class HandlerThreadSupplier {
    public final int trackType;
    public final int kind;

    public HandlerThreadSupplier(int trackType, int kind) {
        this.trackType = trackType;
        this.kind = kind;
    }

    public HandlerThread get() {
        // Any kind other than 1 gets the queueing name.
        String role = kind == 1 ? "MediaCodecAsyncAdapter:" : "MediaCodecQueueingThread:";
        return new HandlerThread(role + trackName(trackType));
    }

    private static String trackName(int trackType) {
        switch (trackType) {
            case 1:
                return "Audio";
            case 2:
                return "Video";
            default:
                // Other track types keep their number, so track 5 becomes Unknown(5).
                return "Unknown(" + trackType + ")";
        }
    }
}
