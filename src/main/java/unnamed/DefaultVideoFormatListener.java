/*
 * Implements the frame format callback as empty, so reported format changes have no effect.
 */
package unnamed;

import android.media.MediaFormat;

/**
 * The listener a playback holder starts with, until the app sets one: nobody has asked for frame
 * format changes yet, so they are let go.
 */
public final class DefaultVideoFormatListener implements VideoFormatListener {
    /**
     * All four arguments are ignored.
     */
    @Override
    public void onVideoFormatChanged(long presentationTime, long releaseTime, io.bidmachine.media3.common.b format, MediaFormat mediaFormat) {
        // Nobody listens yet.
    }
}
