// Stand-in for the ad SDKs' embedded media player (its second copy): one track of a group as a
// selection candidate, with the track's format; subclasses rate it and tell which are duplicates.
package unnamed;

import androidx.media3.common.Format;
import io.bidmachine.media3.common.b;

public abstract class TrackSupport {
    public final int rendererIndex;
    public final TrackGroup2 trackGroup;
    public final int trackIndex;
    public final b format;

    public TrackSupport(int rendererIndex, TrackGroup2 trackGroup, int trackIndex) {
        this.rendererIndex = rendererIndex;
        this.trackGroup = trackGroup;
        this.trackIndex = trackIndex;
        // Media3 keeps the group's own Format; this copies only id, bitrate, size and mime type,
        // leaving frame rate and language unset.
        this.format = describe(trackGroup.formats[trackIndex]);
    }

    /** 0: not selectable, 1: selectable, 2: selectable and may adapt with other tracks. */
    public abstract int getSupportLevel();

    public abstract boolean isDuplicateOf(TrackSupport other);

    /** The group's format in the form the rating reads; what the group does not know stays unset. */
    private static b describe(Format format) {
        FormatBuilder builder = new FormatBuilder();
        builder.id = format.id;
        builder.peakBitrate = format.bitrate;
        builder.width = format.width;
        builder.height = format.height;
        builder.sampleMimeType = format.m;
        return new b(builder);
    }
}
