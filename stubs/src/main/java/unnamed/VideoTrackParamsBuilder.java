// Stand-in for the ad SDKs' embedded media player (its second copy): changes a copy of its video
// track selection settings.
package unnamed;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;

public final class VideoTrackParamsBuilder {
    public int maxWidth = Integer.MAX_VALUE;
    public int maxHeight = Integer.MAX_VALUE;
    public float maxFrameRate = Integer.MAX_VALUE;
    public int maxBitrate = Integer.MAX_VALUE;
    public ImmutableList preferredMimeTypes = ImmutableList.of();
    public ImmutableList preferredLanguages = ImmutableList.of();
    public boolean allowMixedSupport;
    public boolean allowUnsupported = true;
    public boolean allowExceedingLimits = true;
    /** Chosen tracks by group (TrackGroup to its selection). */
    public final HashMap overrides = new HashMap();
    public final HashSet disabledTrackTypes = new HashSet();

    public VideoTrackParamsBuilder(VideoTrackParams from) {
        this.maxWidth = from.maxWidth;
        this.maxHeight = from.maxHeight;
        this.maxFrameRate = from.maxFrameRate;
        this.maxBitrate = from.maxBitrate;
        this.preferredMimeTypes = from.preferredMimeTypes;
        this.preferredLanguages = from.preferredLanguages;
        this.allowMixedSupport = from.allowMixedSupport;
        this.allowUnsupported = from.allowUnsupported;
        this.allowExceedingLimits = from.allowExceedingLimits;
        this.overrides.putAll(from.overrides);
        this.disabledTrackTypes.addAll(from.disabledTrackTypes);
    }

    /** Drops the chosen tracks of every group of this track type, before a new choice is put in. */
    public VideoTrackParamsBuilder addTrack(int trackType) {
        for (Iterator it = overrides.keySet().iterator(); it.hasNext(); ) {
            Object group = it.next();
            if (group instanceof TrackGroup && ((TrackGroup) group).type == trackType) {
                it.remove();
            }
        }
        return this;
    }

    /** Lets the renderers of this track type play again. */
    public VideoTrackParamsBuilder setRenderer(int trackType) {
        // Media3's setter takes a flag and can also disable a type; this method can only re-enable
        // one.
        disabledTrackTypes.remove(trackType);
        return this;
    }
}
