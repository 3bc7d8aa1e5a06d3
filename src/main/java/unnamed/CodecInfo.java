/*
 * Describes one device decoder and answers whether a given format fits it. The check only looks at
 * video size, and it lets everything through when there is nothing to compare against.
 */
package unnamed;

import android.media.MediaCodecInfo;
import androidx.media3.common.Format;

/**
 * One decoder the device offers: its name, the MIME type it was picked for, and what it can do.
 */
public final class CodecInfo {
    public final String name;
    public final String mimeType;
    /** Null when the platform gave no capabilities; such a codec is taken to support anything. */
    public final MediaCodecInfo.CodecCapabilities capabilities;
    /** Whether the codec can run with no output surface attached (API 35). */
    public final boolean detachedSurfaceSupported;

    public CodecInfo(String name, String mimeType, MediaCodecInfo.CodecCapabilities capabilities, boolean detachedSurfaceSupported) {
        this.name = name;
        this.mimeType = mimeType;
        this.capabilities = capabilities;
        this.detachedSurfaceSupported = detachedSurfaceSupported;
    }

    /**
     * Whether a video of the format's size can be decoded; formats without a size (audio) pass.
     * The flag is kept for callers that also ask about performance, which this check leaves out.
     */
    public boolean isFormatSupported(Format format, boolean checkPerformance) {
        // Any missing piece means the check cannot fail: no capabilities, or a width or height of
        // zero or less, as with an audio format whose width is 0.
        if (capabilities == null || format.width <= 0 || format.height <= 0) {
            return true;
        }
        MediaCodecInfo.VideoCapabilities video = capabilities.getVideoCapabilities();
        // A codec without video capabilities is not size-checked; otherwise, for example,
        // 1920x1080 passes only if the platform reports that size as supported.
        return video == null || video.isSizeSupported(format.width, format.height);
    }

    /** The same check for the player's second format type. */
    public boolean isFormatSupported(androidx.media3.common.b format, boolean checkPerformance) {
        // Copies the four values into a Format and reuses the check above, so both format types
        // get the same answer.
        return isFormatSupported(new Format(format.a, format.i, format.s, format.t), checkPerformance);
    }

    @Override
    public String toString() {
        // Returns the name alone, so string concatenation shows which codec this is.
        return name;
    }
}
