/*
 * Single-method callback receiving two long timestamps and the output MediaFormat.
 */
package unnamed;

import android.media.MediaFormat;

public interface VideoFrameListener {
    void onFrame(long presentationTimeUs, long nanoTime, androidx.media3.common.b format, MediaFormat outputMediaFormat);
}
