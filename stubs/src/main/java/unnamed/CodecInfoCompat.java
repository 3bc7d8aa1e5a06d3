// Stand-in for the ad SDKs' embedded media player (its second copy): one decoder the device
// offers, the MIME type it was picked for, and what it can do.
package unnamed;

import android.media.MediaCodecInfo;

public final class CodecInfoCompat {
    public final String name;
    public final String mimeType;
    /** Null when the platform gave no capabilities; such a codec is taken to support anything. */
    public final MediaCodecInfo.CodecCapabilities capabilities;

    public CodecInfoCompat(String name, String mimeType, MediaCodecInfo.CodecCapabilities capabilities) {
        this.name = name;
        this.mimeType = mimeType;
        this.capabilities = capabilities;
    }

    /** Whether a video of the format's size can be decoded; formats without a size pass. */
    public boolean isFormatSupported(io.bidmachine.media3.common.b format, boolean checkPerformance) {
        // Only the size is checked here and checkPerformance is ignored; media3's MediaCodecInfo
        // also checks the MIME type and codec profile.
        if (capabilities == null || format.u <= 0 || format.v <= 0) {
            return true;
        }
        MediaCodecInfo.VideoCapabilities video = capabilities.getVideoCapabilities();
        return video == null || video.isSizeSupported(format.u, format.v);
    }

    /** Whether an audio format's sample rate can be decoded; other formats pass. */
    public boolean isFormatFunctional(io.bidmachine.media3.common.b format) {
        if (capabilities == null || format.E <= 0) {
            return true;
        }
        MediaCodecInfo.AudioCapabilities audio = capabilities.getAudioCapabilities();
        return audio == null || audio.isSampleRateSupported(format.E);
    }

    @Override
    public String toString() {
        return name;
    }
}
