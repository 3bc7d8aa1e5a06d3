// Stand-in for the ad SDKs' embedded media player: its track selection settings, fixed from a
// SettingsBuilder. The video candidates read some of them under short names.
package unnamed;

public final class AudioFormatHolder {
    public final int a;             // max video width
    public final int b;             // max video height
    public final float c;           // max video frame rate
    public final int d;             // max video bitrate
    public final ImmutableList h;   // preferred video MIME types
    public final boolean r;         // exceed video constraints if necessary
    public final boolean s;         // allow non-seamless video adaptiveness
    public final boolean w;         // exceed renderer capabilities if necessary
    public final int viewportWidth;
    public final int viewportHeight;
    public final boolean viewportOrientationMayChange;
    public final ImmutableList preferredLanguages;
    public final ImmutableList preferredMimeTypes;
    public final int maxBitrate;
    public final int maxSampleRate;
    public final boolean exceedConstraintsIfNecessary;
    public final boolean allowNonSeamlessAdaptiveness;
    public final boolean allowMixedChannelCountAdaptiveness;
    public final boolean exceedCapabilitiesIfNecessary;
    public final boolean allowExceedCapabilities;
    public final boolean spatialAudioEnabled;
    /** Audio offload is never asked for. */
    public final NoneKey offloadPreferences = NoneKey.INSTANCE;

    public AudioFormatHolder(SettingsBuilder builder) {
        this.a = builder.maxVideoWidth;
        this.b = builder.maxVideoHeight;
        this.c = builder.maxVideoFrameRate;
        this.d = builder.maxVideoBitrate;
        this.h = builder.preferredVideoMimeTypes;
        this.r = builder.exceedVideoConstraintsIfNecessary;
        this.s = builder.allowVideoNonSeamlessAdaptiveness;
        this.w = builder.exceedRendererCapabilitiesIfNecessary;
        this.viewportWidth = builder.viewportWidth;
        this.viewportHeight = builder.viewportHeight;
        this.viewportOrientationMayChange = builder.viewportOrientationMayChange;
        this.preferredLanguages = builder.preferredAudioLanguages;
        this.preferredMimeTypes = builder.preferredAudioMimeTypes;
        this.maxBitrate = builder.maxAudioBitrate;
        this.maxSampleRate = builder.maxAudioSampleRate;
        this.exceedConstraintsIfNecessary = builder.exceedAudioConstraintsIfNecessary;
        this.allowNonSeamlessAdaptiveness = builder.allowAudioNonSeamlessAdaptiveness;
        this.allowMixedChannelCountAdaptiveness = builder.allowAudioMixedChannelCountAdaptiveness;
        this.exceedCapabilitiesIfNecessary = builder.exceedRendererCapabilitiesIfNecessary;
        this.allowExceedCapabilities = builder.exceedRendererCapabilitiesIfNecessary;
        this.spatialAudioEnabled = builder.spatialAudioEnabled;
    }
}
