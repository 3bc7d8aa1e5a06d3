/*
 * Rewrites a media format into a cue format when the helper is enabled and its decoder supports
 * the format, and adds track types from a fixed supported set to a list without duplicates.
 */
package unnamed;

import java.util.ArrayList;

public final class CueFormatHelper {

    public static final int[] SUPPORTED_TYPES = {8, 13, 11, 2, 0, 1, 7};

    public RequestOptions decoder;

    public boolean enabled;

    /**
     * When disabled or unsupported, the same format object is returned. Otherwise a builder from
     * format.a() gets the normalized cue MIME type, the decoder's cue value, codecs built from
     * format.n plus a space and format.k (for example "x" and "y" give "x y", or just "x" when k
     * is null) and the largest long as subsample offset.
     */
    public io.bidmachine.media3.common.b withCueMimeType(io.bidmachine.media3.common.b format) {
        boolean isEnabled = enabled;
        if(isEnabled) {
            boolean supported = decoder.supports(format);
            if(supported) {
                FormatBuilder builder = format.a();
                String codecs = format.k;
                String suffix;
                if(codecs != null) {
                    suffix = ' ' + codecs;
                } else {
                    suffix = "";
                }

                String mimeType = "application/x-media3-cues";
                builder.sampleMimeType = MimeTypeUtils.normalize(mimeType);
                builder.cueBehavior = decoder.cueMimeType(format);
                builder.codecs = (new StringBuilder()).append(format.n).append(suffix).toString();
                builder.subsampleOffsetUs = Long.MAX_VALUE;
                return new io.bidmachine.media3.common.b(builder);
            }
        }

        return format;
    }

    /**
     * Types absent from SUPPORTED_TYPES are ignored, and types already in the list are not added
     * again; 13 is added once, and 3 is never added.
     */
    public static void addIfValid(final int trackType, final ArrayList trackTypes) {
        if(Closeables.indexOfInt(trackType, 0, 7, SUPPORTED_TYPES) != -1) {
            boolean present = trackTypes.contains(trackType);
            if(!present) {
                trackTypes.add(Integer.valueOf(trackType));
            }
        }
    }
}
