// Stand-in for the ad SDKs' embedded media player (its second copy): the other decoder type a
// format may be played with when no decoder takes its own.
package unnamed;

public final class CodecSelectorCompat {

    private CodecSelectorCompat() {
    }

    /** Null when the format has no fallback type. */
    public static String getAlternativeMimeType(io.bidmachine.media3.common.b format) {
        return CodecSelector.alternativeMimeType(format.n, format.k);
    }
}
