/*
 * Asks AudioManager.getPlaybackOffloadSupport whether a format can be offloaded with the given
 * attributes. A result of 0 returns the shared unsupported value. Any other result builds a
 * supported entry that marks gapless only on SDK levels above 32 with result 2; the variable-rate
 * flag is taken from the caller as passed.
 */
package unnamed;

import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.AudioManager;

public abstract class AudioOffloadSupport {
    public static OffloadSupport queryOffloadPreferences(AudioFormat audioFormat, AudioAttributes audioAttributes, boolean variableRateSupported) {
        int playbackOffloadSupport = AudioManager.getPlaybackOffloadSupport(audioFormat, audioAttributes);
        if (playbackOffloadSupport == 0) {
            return OffloadSupport.DEFAULT_UNSUPPORTED;
        }
        OffloadSupportBuilder builder = new OffloadSupportBuilder();
        // 2 means gapless offload is supported
        boolean gaplessSupported = ApiLevel.SDK_INT > 32 && playbackOffloadSupport == 2;
        builder.formatSupported = true;
        builder.gaplessSupported = gaplessSupported;
        builder.variableRateSupported = variableRateSupported;
        return builder.build();
    }
}
