// Stand-in for the ad SDKs' embedded media player (its second copy): its video track selection
// settings, fixed from a VideoTrackParamsBuilder.
package unnamed;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class VideoTrackParams {
    public final int maxWidth;
    public final int maxHeight;
    public final float maxFrameRate;
    public final int maxBitrate;
    public final ImmutableList preferredMimeTypes;
    public final ImmutableList preferredLanguages;
    public final boolean allowMixedSupport;
    public final boolean allowUnsupported;
    public final boolean allowExceedingLimits;
    /** The tracks chosen by hand, by group. */
    public final Map overrides;
    public final Set disabledTrackTypes;

    public VideoTrackParams(VideoTrackParamsBuilder builder) {
        this.maxWidth = builder.maxWidth;
        this.maxHeight = builder.maxHeight;
        this.maxFrameRate = builder.maxFrameRate;
        this.maxBitrate = builder.maxBitrate;
        this.preferredMimeTypes = builder.preferredMimeTypes;
        this.preferredLanguages = builder.preferredLanguages;
        this.allowMixedSupport = builder.allowMixedSupport;
        this.allowUnsupported = builder.allowUnsupported;
        this.allowExceedingLimits = builder.allowExceedingLimits;
        // Media3 stores immutable copies of these two collections; here they are mutable HashMap
        // and HashSet copies.
        this.overrides = new HashMap(builder.overrides);
        this.disabledTrackTypes = new HashSet(builder.disabledTrackTypes);
    }
}
