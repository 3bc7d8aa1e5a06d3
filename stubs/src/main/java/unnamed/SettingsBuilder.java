// Stand-in for the ad SDKs' embedded media player: builds its track selection settings; a new
// builder sets no limits and takes the viewport from the device's display.
package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;

public final class SettingsBuilder {
    public int maxVideoWidth = Integer.MAX_VALUE;
    public int maxVideoHeight = Integer.MAX_VALUE;
    public float maxVideoFrameRate = Integer.MAX_VALUE;
    public int maxVideoBitrate = Integer.MAX_VALUE;
    public ImmutableList preferredVideoMimeTypes = ImmutableList.of();
    public boolean exceedVideoConstraintsIfNecessary = true;
    public boolean allowVideoNonSeamlessAdaptiveness;
    public int viewportWidth = Integer.MAX_VALUE;
    public int viewportHeight = Integer.MAX_VALUE;
    public boolean viewportOrientationMayChange = true;
    public ImmutableList preferredAudioLanguages = ImmutableList.of();
    public ImmutableList preferredAudioMimeTypes = ImmutableList.of();
    public int maxAudioBitrate = Integer.MAX_VALUE;
    public int maxAudioSampleRate = Integer.MAX_VALUE;
    public boolean exceedAudioConstraintsIfNecessary = true;
    public boolean allowAudioNonSeamlessAdaptiveness;
    public boolean allowAudioMixedChannelCountAdaptiveness;
    public boolean exceedRendererCapabilitiesIfNecessary = true;
    public boolean spatialAudioEnabled;

    public SettingsBuilder(Context context) {
        DisplayMetrics display = context.getResources().getDisplayMetrics();
        if (display.widthPixels > 0 && display.heightPixels > 0) {
            viewportWidth = display.widthPixels;
            viewportHeight = display.heightPixels;
        }
    }
}
