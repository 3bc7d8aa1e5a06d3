/*
 * Builds one read-only map from audio encoding to the largest channel count that can be played.
 * parse unwraps the optional source and target and calls read. read takes encodings from the
 * routed device if there is one, otherwise from a broadcast whose plug state is 1. From API 33 it
 * also adds the direct profiles for the attributes. merge keeps the larger count for each
 * encoding, and 16-bit PCM is always present. The TreeMap keeps the encodings in ascending order.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.media.AudioAttributes;
import android.media.AudioDeviceInfo;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.os.Build;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Reads the audio output capabilities from a broadcast about the audio outputs (the HDMI audio
 * plug and its sticky replay), for the attributes a player asked for and the device it is routed
 * to (BroadcastHandler kind 3). The capabilities are a map from each playable encoding to its
 * largest channel count, so two reads of the same outputs are equal and ReceiverTarget passes on
 * only a change.
 */
public final class FirstEventParser {

    /** Channels assumed where an output does not say (the same bound as AudioProfile's default). */
    static final int DEFAULT_MAX_CHANNEL_COUNT = 10;

    private FirstEventParser() {
    }

    public static Object parse(Context context, Intent intent, FirstEventSource source, AudioTarget target) {
        // A null source or target becomes null attributes or a null device, which read treats as
        // absent.
        return read(context, intent, source == null ? null : source.attributes, target == null ? null : target.device);
    }

    /** The reading both copies of the receiver share (kinds 3 and 4 differ only in their holders). */
    static Map<Integer, Integer> read(Context context, Intent intent, AudioAttributes attributes, AudioDeviceInfo device) {
        TreeMap<Integer, Integer> capabilities = new TreeMap<>();
        if (device != null) {
            // The routed device knows its own formats; an empty list means it takes any, so PCM.
            int channels = largest(device.getChannelCounts());
            int[] encodings = device.getEncodings();
            if (encodings.length == 0) {
                encodings = new int[] {AudioFormat.ENCODING_PCM_16BIT};
            }
            for (int encoding : encodings) {
                merge(capabilities, encoding, channels);
            }
        } else if (intent != null && intent.getIntExtra(AudioManager.EXTRA_AUDIO_PLUG_STATE, 0) == 1) {
            // A plugged HDMI output lists the encodings it decodes and its channel count.
            int[] encodings = intent.getIntArrayExtra(AudioManager.EXTRA_ENCODINGS);
            // With no max-channel extra the count is 10. Example: encodings {ENCODING_AC3,
            // ENCODING_PCM_16BIT} and 8 channels give both encodings the value 8.
            int channels = intent.getIntExtra(AudioManager.EXTRA_MAX_CHANNEL_COUNT, DEFAULT_MAX_CHANNEL_COUNT);
            // The extra can be missing. Then no broadcast encodings are added, and only PCM ends
            // up in the map unless profiles add more.
            if (encodings != null) {
                for (int encoding : encodings) {
                    merge(capabilities, encoding, channels);
                }
            }
        }
        if (attributes != null && context != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // From API 33 the platform names the formats it plays directly for these attributes.
            AudioManager manager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            if (manager != null) {
                List<android.media.AudioProfile> profiles = manager.getDirectProfilesForAttributes(attributes);
                for (android.media.AudioProfile profile : profiles) {
                    int channels = 0;
                    for (int mask : profile.getChannelMasks()) {
                        // Each set bit of a channel mask is one channel, so a stereo mask counts
                        // 2; the widest mask of the profile wins.
                        channels = Math.max(channels, Integer.bitCount(mask));
                    }
                    // A profile that lists no channel masks is recorded with 10 channels.
                    merge(capabilities, profile.getFormat(), channels == 0 ? DEFAULT_MAX_CHANNEL_COUNT : channels);
                }
            }
        }
        // 16-bit PCM is played by every output.
        if (!capabilities.containsKey(AudioFormat.ENCODING_PCM_16BIT)) {
            // Added only when no source listed PCM, so a PCM count read from a source is kept as
            // it is.
            capabilities.put(AudioFormat.ENCODING_PCM_16BIT, DEFAULT_MAX_CHANNEL_COUNT);
        }
        return Collections.unmodifiableMap(capabilities);
    }

    /**
     * Example: {2, 6} gives 6; {} or {0} gives 10.
     */
    private static int largest(int[] counts) {
        int max = 0;
        for (int count : counts) {
            max = Math.max(max, count);
        }
        return max == 0 ? DEFAULT_MAX_CHANNEL_COUNT : max;
    }

    private static void merge(Map<Integer, Integer> capabilities, int encoding, int channels) {
        Integer known = capabilities.get(encoding);
        // Only a larger count replaces the stored one: 2 then 6 stores 6, and 6 then 2 keeps 6.
        if (known == null || known < channels) {
            capabilities.put(encoding, channels);
        }
    }
}
