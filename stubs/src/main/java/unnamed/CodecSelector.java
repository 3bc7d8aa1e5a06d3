// Stand-in for the ad SDKs' embedded media player: the other decoder type a format may be played
// with when no decoder takes its own.
package unnamed;

public final class CodecSelector {

    private CodecSelector() {
    }

    /** Null when the format has no fallback type. */
    public static String getAlternativeMimeType(androidx.media3.common.b format) {
        return alternativeMimeType(format.m, format.j);
    }

    /**
     * E-AC-3 with Atmos falls back to plain E-AC-3; Dolby Vision to the base layer's codec named
     * by its codecs string (dvhe/dvh1 HEVC, dvav/dva1 AVC, dav1 AV1).
     */
    static String alternativeMimeType(String mimeType, String codecs) {
        if ("audio/eac3-joc".equals(mimeType)) {
            return "audio/eac3";
        }
        if (!"video/dolby-vision".equals(mimeType) || codecs == null) {
            return null;
        }
        // Chosen by prefix alone here; media3 maps only certain parsed Dolby Vision profiles to a
        // base codec.
        if (codecs.startsWith("dvhe") || codecs.startsWith("dvh1")) {
            return "video/hevc";
        }
        if (codecs.startsWith("dvav") || codecs.startsWith("dva1")) {
            return "video/avc";
        }
        return codecs.startsWith("dav1") ? "video/av01" : null;
    }
}
