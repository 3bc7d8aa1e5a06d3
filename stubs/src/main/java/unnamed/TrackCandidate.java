// Stand-in for the ad SDKs' embedded media player: one track of a group as a selection candidate,
// with the track's format; subclasses score it and tell which candidates can adapt together.
package unnamed;

import androidx.media3.common.Format;
import androidx.media3.common.b;

public abstract class TrackCandidate {
    public final int rendererIndex;
    public final TrackGroup2 trackGroup;
    public final int trackIndex;
    public final b format;
    /** The same format; the audio candidate reads it under this name. */
    public final b trackFormat;

    public TrackCandidate(int rendererIndex, TrackGroup2 trackGroup, int trackIndex) {
        this.rendererIndex = rendererIndex;
        this.trackGroup = trackGroup;
        this.trackIndex = trackIndex;
        // Media3 keeps the group's own Format here; this copies only id, bitrate, size and mime
        // type, leaving frame rate, codecs and language unset.
        this.format = describe(trackGroup.formats[trackIndex]);
        this.trackFormat = this.format;
    }

    /** 0: not selectable, 1: selectable, 2: selectable and may adapt with other candidates. */
    public abstract int getScore();

    public abstract boolean isCompatibleWith(TrackCandidate other);

    /** The group's format in the form the scoring reads; what the group does not know stays unset. */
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
