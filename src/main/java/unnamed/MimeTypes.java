/*
 * Normalization, codec lookup and track typing all build on topLevelType, which lower-cases the
 * part before the slash. The two codec methods split a list on commas and map each entry through a
 * fixed prefix table. They return the first result of the wanted top-level type. getTrackType
 * decides by top-level type first, and only for other types falls back to a short list of subtitle
 * formats.
 */
package unnamed;

import java.util.Locale;

/**
 * Helpers for the media MIME types the players handle: aliases are normalized to one spelling,
 * codec strings (RFC 6381, e.g. "avc1.640028,mp4a.40.2") are mapped to sample MIME types, and a
 * MIME type gives its track type (1 audio, 2 video, 3 text, 4 image, -1 unknown).
 */
public final class MimeTypes {
    private MimeTypes() {
    }

    /** The usual spelling of a MIME type; unknown and null values come back unchanged. */
    public static String normalizeMimeType(String mimeType) {
        if (mimeType == null) {
            return null;
        }
        // Only case is changed; surrounding spaces are kept, so a padded value matches no alias.
        String lower = mimeType.toLowerCase(Locale.ROOT);
        switch (lower) {
            case "audio/x-flac":
                return "audio/flac";
            case "audio/mp3":
                return "audio/mpeg";
            case "audio/x-wav":
                return "audio/wav";
            case "image/jpg":
                return "image/jpeg";
            default:
                return lower;
        }
    }

    /** The same as {@link #normalizeMimeType}. */
    public static String normalize(String mimeType) {
        return normalizeMimeType(mimeType);
    }

    /**
     * Case-insensitive because topLevelType lower-cases, so IMAGE/PNG gives true.
     */
    public static boolean isImage(String mimeType) {
        return "image".equals(topLevelType(mimeType));
    }

    /** 1 audio, 2 video, 3 text, 4 image, -1 for null or any other type. */
    public static int getTrackType(String mimeType) {
        String top = topLevelType(mimeType);
        // Null or a string without a slash gives -1.
        if (top == null) {
            return -1;
        }
        switch (top) {
            case "audio":
                return 1;
            case "video":
                return 2;
            case "text":
                return 3;
            case "image":
                return 4;
            default:
                // mimeType is non-null here, since a top-level type was found, so the switch on
                // its normalized form cannot meet null.
                switch (normalizeMimeType(mimeType)) {
                    case "application/cea-608":
                    case "application/cea-708":
                    case "application/x-subrip":
                    case "application/ttml+xml":
                    case "application/x-mp4-vtt":
                        // These application types still count as text, e.g. application/x-subrip
                        // gives 3.
                        return 3;
                    default:
                        return -1;
                }
        }
    }

    /** The first video sample type among the codecs, or null. */
    public static String getVideoMediaMimeType(String codecs) {
        return firstOfType(codecs, "video");
    }

    /** The first audio sample type among the codecs, or null. */
    public static String getAudioMediaMimeType(String codecs) {
        return firstOfType(codecs, "audio");
    }

    private static String firstOfType(String codecs, String topLevel) {
        if (codecs == null) {
            return null;
        }
        // Commas with any spaces around them separate entries: avc1.640028, mp4a.40.2 gives
        // avc1.640028 and mp4a.40.2, which map to video/avc for video and audio/mp4a-latm for
        // audio. An empty string gives one empty entry, which maps to null.
        for (String codec : codecs.trim().split("(\\s*,\\s*)")) {
            String mimeType = mediaMimeTypeOfCodec(codec);
            // Entries that match no prefix, or map to the other top-level type, are passed over.
            if (mimeType != null && topLevel.equals(topLevelType(mimeType))) {
                return mimeType;
            }
        }
        return null;
    }

    /** The sample MIME type of one codec string, judged by its leading four-character code. */
    private static String mediaMimeTypeOfCodec(String codec) {
        // Matching is by prefix after trimming and lower-casing, so the part after the dot is
        // ignored; no prefix begins another, so the order of checks does not change the result.
        String c = codec.trim().toLowerCase(Locale.ROOT);
        if (c.startsWith("avc1") || c.startsWith("avc3")) {
            return "video/avc";
        } else if (c.startsWith("hev1") || c.startsWith("hvc1")) {
            return "video/hevc";
        } else if (c.startsWith("vp9") || c.startsWith("vp09")) {
            return "video/x-vnd.on2.vp9";
        } else if (c.startsWith("vp8") || c.startsWith("vp08")) {
            return "video/x-vnd.on2.vp8";
        } else if (c.startsWith("av01")) {
            return "video/av01";
        } else if (c.startsWith("mp4v")) {
            return "video/mp4v-es";
        } else if (c.startsWith("mp4a")) {
            return "audio/mp4a-latm";
        } else if (c.startsWith("ac-3") || c.startsWith("dac3")) {
            return "audio/ac3";
        } else if (c.startsWith("ec-3") || c.startsWith("dec3")) {
            return "audio/eac3";
        } else if (c.startsWith("opus")) {
            return "audio/opus";
        } else if (c.startsWith("vorbis")) {
            return "audio/vorbis";
        } else if (c.startsWith("flac")) {
            return "audio/flac";
        } else if (c.startsWith("mp3") || c.startsWith(".mp3")) {
            return "audio/mpeg";
        }
        return null;
    }

    private static String topLevelType(String mimeType) {
        if (mimeType == null) {
            return null;
        }
        int slash = mimeType.indexOf('/');
        // Lower-cased so callers compare against lower-case names; null or no slash gives null.
        return slash == -1 ? null : mimeType.substring(0, slash).toLowerCase(Locale.ROOT);
    }
}
