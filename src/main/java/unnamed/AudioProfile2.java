package unnamed;

import android.os.Build;

import java.util.Iterator;
import java.util.Set;

/**
 * An audio profile: encoding, maximum channel count and optional channel masks.
 */
public final class AudioProfile2 {
    /**
     * Default profile: channel masks for 1 to 10 channels on API level 33 and above,
     * otherwise a maximum of 10 channels.
     */
    public static final AudioProfile2 DEFAULT_PROFILE;

    /** Encoding of this profile. */
    public final int encoding;

    /**
     * The maximum channel count this profile supports. With channel masks, this is the largest
     * number of bits set in any of them.
     */
    public final int maxChannelCount;

    /**
     * Immutable channel masks, or null when only a maximum channel count is known.
     **/
    public final ImmutableCollection channelMasks;

    static {
        AudioProfile2 profile;
        // On API 33 and above, the default lists one channel mask for each count from 1 to 10.
        // maxChannelCount then follows from the mask with the most bits set.
        if (ApiLevel.sdkInt >= Build.VERSION_CODES.TIRAMISU) {
            ImmutableSetBuilder builder = new ImmutableSetBuilder(4);
            for (int channelCount = 1; channelCount <= 10; channelCount++) {
                builder.add(ApiLevel.getAudioTrackChannelConfig(channelCount));
            }
            profile = new AudioProfile2(2, builder.build());
        } else {
            // Lower levels use only a count limit, so channelMasks stays null.
            profile = new AudioProfile2(2, 10);
        }
        DEFAULT_PROFILE = profile;
    }

    public AudioProfile2(
            int encoding, int maxChannelCount) {
        this.encoding = encoding;
        this.maxChannelCount = maxChannelCount;
        channelMasks = null;
    }

    public AudioProfile2(int encoding, Set<Integer> channelMasks) {
        this.encoding = encoding;
        this.channelMasks = ImmutableCollection.copyOf(channelMasks);
        // Example: masks 0b11 and 0b111111 have bit counts 2 and 6, so maxChannelCount is 6. An
        // empty set gives 0.
        int maxChannelCount = 0;
        Iterator iterator = this.channelMasks.unmodifiableIterator();

        while (iterator.hasNext()) {
            Integer mask = (Integer) iterator.next();
            maxChannelCount = Math.max(maxChannelCount, Integer.bitCount(mask));
        }

        this.maxChannelCount = maxChannelCount;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof AudioProfile2)) {
            return false;
        } else {
            AudioProfile2 audioProfile = (AudioProfile2) other;
            // All three fields take part, and channelMasks may be null in either profile.
            return encoding == audioProfile.encoding && maxChannelCount == audioProfile.maxChannelCount && ApiLevel.areEqual(this.channelMasks, audioProfile.channelMasks);
        }
    }

    @Override
    public int hashCode() {
        int result = encoding;
        result = 31 * result + maxChannelCount;
        ImmutableCollection masks = this.channelMasks;
        // A null mask set hashes as 0, as in the count-only constructor.
        result = 31 * result + (masks == null ? 0 : masks.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "AudioProfile[format=" + this.encoding + ", maxChannelCount=" + this.maxChannelCount + ", channelMasks=" + this.channelMasks + "]";
    }
}
