/*
 * String helpers that accept null and return null or false for it, never throwing.
 */
package unnamed;

/**
 * Helpers on MIME types of media samples.
 */
public final class MimeTypeUtil {
    private MimeTypeUtil() {
    }

    public static boolean isVideo(String mimeType) {
        // Case matters here: Video/avc gives the top-level part Video and so false.
        return "video".equals(topLevelType(mimeType));
    }

    /** The part before the slash, e.g. "video" for "video/avc"; null when there is none. */
    public static String topLevelType(String mimeType) {
        if (mimeType == null) {
            return null;
        }
        int slash = mimeType.indexOf('/');
        // No trimming or lower-casing is done; a string without a slash has no top-level type.
        return slash == -1 ? null : mimeType.substring(0, slash);
    }

    /**
     * Lower case, and legacy aliases mapped to their standard name (e.g. "audio/mp3" to
     * "audio/mpeg"), so the same type always compares equal.
     */
    public static String normalizeMimeType(String mimeType) {
        if (mimeType == null) {
            return null;
        }
        // Trimmed and lower-cased before matching, so Audio/MP3 with spaces around it becomes
        // audio/mpeg.
        String lower = mimeType.trim().toLowerCase(java.util.Locale.US);
        switch (lower) {
            case "audio/mp3":
            case "audio/x-mp3":
                return "audio/mpeg";
            case "audio/x-flac":
                return "audio/flac";
            case "audio/x-wav":
                return "audio/wav";
            default:
                return lower;
        }
    }
}
