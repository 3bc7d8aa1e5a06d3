/*
 * Callback that receives two timestamps and the new format in two representations.
 */
package unnamed;

import android.media.MediaFormat;

public interface VideoFormatListener {
    void onVideoFormatChanged(long presentationTime, long releaseTime, io.bidmachine.media3.common.b format, MediaFormat mediaFormat);
}
