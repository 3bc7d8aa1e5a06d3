/*
 * Immutable value describing PCM audio; equality and hashing use only the three given fields,
 * since bytesPerFrame is derived from them.
 */
package unnamed;

/**
 * PCM format of the audio an audio processor takes or gives: sample rate, channel count and the
 * encoding constant (2 is 16-bit PCM). NOT_SET marks a processor that is not active.
 */
public final class InputFormat {
    /**
     * NOT_SET has encoding -1, so its bytesPerFrame is -1 as well.
     */
    public static final InputFormat NOT_SET = new InputFormat(-1, -1, -1);

    public final int sampleRate;
    public final int channelCount;
    public final int encoding;
    /** Bytes of one frame for 16-bit PCM; -1 for other encodings, which the chain converts first. */
    public final int bytesPerFrame;

    public InputFormat(int sampleRate, int channelCount, int encoding) {
        this.sampleRate = sampleRate;
        this.channelCount = channelCount;
        this.encoding = encoding;
        // For example, stereo 16-bit (channelCount 2, encoding 2) gives 2 * 2 = 4 bytes per frame,
        // and mono gives 2; any other encoding yields -1 whatever the channel count.
        this.bytesPerFrame = encoding == 2 ? channelCount * 2 : -1;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InputFormat)) {
            return false;
        }
        InputFormat format = (InputFormat) other;
        return sampleRate == format.sampleRate && channelCount == format.channelCount && encoding == format.encoding;
    }

    @Override
    public int hashCode() {
        // Hashes with a multiplier of 31 over the same fields that equals compares, so equal
        // formats always hash alike.
        return (sampleRate * 31 + channelCount) * 31 + encoding;
    }

    @Override
    public String toString() {
        return "AudioFormat[sampleRate=" + sampleRate + ", channelCount=" + channelCount + ", encoding=" + encoding + "]";
    }
}
