/*
 * Ranks a video track format by whether it is supported and by its pixel count.
 */
package unnamed;

public final class VideoFormatCandidate extends TrackCandidate implements Comparable {
    public final int pixelCount;
    public final int supported;

    public VideoFormatCandidate(int rendererIndex, TrackGroup2 trackGroup, int formatIndex, AudioFormatHolder trackSelectionParameters, int requiredAdaptiveSupport) {
        super(rendererIndex, trackGroup, formatIndex);
        // Set to 1 when isSupported accepts requiredAdaptiveSupport under allowExceedCapabilities,
        // else 0; getScore returns this value directly.
        this.supported = StringConcatenator.isSupported(requiredAdaptiveSupport, trackSelectionParameters.allowExceedCapabilities) ? 1 : 0;
        androidx.media3.common.b format = this.format;
        // Stays -1 unless both width and height are known; e.g. width 1280 and height 720 give
        // 921600.
        int pixels = -1;
        int width = format.s;
        if (width != -1) {
            int height = format.t;
            if (height != -1) {
                pixels = width * height;
            }
        }
        this.pixelCount = pixels;
    }

    @Override
    public final int getScore() {
        return this.supported;
    }

    @Override
    public final boolean isCompatibleWith(TrackCandidate other) {
        return false;
    }

    @Override
    public final int compareTo(Object obj) {
        // Orders by pixel count ascending, so formats of unknown size (-1) sort before every known
        // size.
        return Integer.compare(this.pixelCount, ((VideoFormatCandidate) obj).pixelCount);
    }
}
