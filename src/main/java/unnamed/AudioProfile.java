package unnamed;

import android.os.Build;

import java.util.Objects;

import java.util.Iterator;
import java.util.Set;

/**
 * Represents a supported combination of audio format and channel masks.
 */
public final class AudioProfile {

    /** Default profile for format 2 with up to ten channels. */
    public static final AudioProfile defaultProfile;

    static {
        // On API 33 and above the default profile lists one channel mask for each count from 1 to
        // 10, so its maximum channel count comes from those masks; below 33 it gets a bare count
        // of 10 and no masks.
        AudioProfile profile;
        if (AudioChannels.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // The 4 is only a starting capacity; the loop adds ten masks.
            final ImmutableSetBuilder builder = new ImmutableSetBuilder(4);
            for (int channelCount = 1; channelCount <= 10; channelCount++) {
                builder.add(AudioChannels.channelMaskForCount(channelCount));
            }
            profile = new AudioProfile(2, builder.build());
        } else {
            profile = new AudioProfile(2, 10);
        }
        defaultProfile = profile;
    }

    public final int format;
    public final int maxChannelCount;
    public final ImmutableCollection channelMasks;

    /**
     * Creates an audio profile with the given format and maximum channel count and no channel masks.
     *
     * @param format the audio format.
     * @param maxChannelCount the maximum channel count.
     */
    public AudioProfile(final int format, final int maxChannelCount) {
        this.format = format;
        this.maxChannelCount = maxChannelCount;
        // A null mask set means the profile is known only by its count; equals and hashCode accept
        // null here.
        this.channelMasks = null;
    }

    /**
     * Creates an audio profile for the given format and channel masks. The maximum channel count is the largest
     * number of bits set in any of the masks.
     *
     * @param format the audio format
     * @param channelMasks the audio channel masks.
     */
    public AudioProfile(final int format, final Set channelMasks) {
        this.format = format;
        this.channelMasks = ImmutableCollection.copyOf(channelMasks);
        // The maximum channel count is the highest bit count over all masks, for example masks 0x3
        // and 0xF give 4. An empty set gives 0.
        int maxCount = 0;
        for (final Iterator it = this.channelMasks.unmodifiableIterator(); it.hasNext();) {
            maxCount = Math.max(maxCount, Integer.bitCount(((Integer) it.next()).intValue()));
        }
        this.maxChannelCount = maxCount;
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AudioProfile)) {
            return false;
        }
        final AudioProfile other = (AudioProfile) obj;
        // All three fields take part, so a count-only profile never equals a mask-based one, even
        // with the same count.
        return (this.format == other.format) &&
               (this.maxChannelCount == other.maxChannelCount) &&
               (Objects.equals(this.channelMasks, other.channelMasks));
    }

    @Override
    public int hashCode() {
        // The usual 31-multiplier hash over the same fields equals uses, with a null mask set
        // hashing as 0.
        final int result = 31;
        int _result = this.format;
        _result = result * _result + this.maxChannelCount;
        _result = result * _result + ((this.channelMasks == null) ? 0 : this.channelMasks.hashCode());
        return _result;
    }

    @Override
    public String toString() {
        return "AudioProfile[format=" + this.format + ", maxChannelCount=" + this.maxChannelCount + ", channelMasks=" + this.channelMasks + "]";
    }
}
