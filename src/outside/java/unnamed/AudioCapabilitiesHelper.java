/*
 * Probes AudioTrack for direct playback support. One method lists the encodings supported at 48000
 * Hz with channel mask 12. The other finds the highest channel count supported for a given
 * encoding and sample rate.
 */
package unnamed;

import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.AudioTrack;

import java.util.Iterator;

public abstract class AudioCapabilitiesHelper {
    public static ReadOnlyList getDirectPlaybackEncodings(AudioConfiguration audioAttributes) {
        ReadOnlyListBuilder builder = ReadOnlyList.builder();
        Iterator<Integer> it = AudioFormatTable.ENCODINGS.keySet().unmodifiableIterator();
        while (it.hasNext()) {
            int encoding = it.next();
            // Encodings that need a newer SDK than the running one are skipped before AudioTrack
            // is asked.
            if (ApiLevel.sdkInt >= ApiLevel.minSdkForEncoding(encoding) && AudioTrack.isDirectPlaybackSupported(new AudioFormat.Builder().setChannelMask(12).setEncoding(encoding).setSampleRate(48000).build(), (AudioAttributes) audioAttributes.toPlatform().attributes)) {
                builder.add(Integer.valueOf(encoding));
            }
        }
        // Encoding 2 is added unconditionally, after the probed encodings.
        builder.add(2);
        return builder.build();
    }

    public static int getMaxChannelCount(int encoding, int sampleRate, AudioConfiguration audioAttributes) {
        // Tries 10 channels down to 1 and returns the first supported count, so the largest
        // supported count wins. A zero mask skips that count, and 0 means no count worked.
        for (int channelCount = 10; channelCount > 0; channelCount--) {
            int channelMask = ApiLevel.getChannelMask(channelCount);
            if (channelMask != 0 && AudioTrack.isDirectPlaybackSupported(new AudioFormat.Builder().setEncoding(encoding).setSampleRate(sampleRate).setChannelMask(channelMask).build(), (AudioAttributes) audioAttributes.toPlatform().attributes)) {
                return channelCount;
            }
        }
        return 0;
    }
}
