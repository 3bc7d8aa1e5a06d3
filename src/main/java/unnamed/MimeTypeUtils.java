/*
 * Stateless helpers that accept null. normalize trims and lower-cases, and isImage tests the
 * top-level part without regard to case.
 */
package unnamed;

/**
 * Helpers for the MIME types of media: the type a media file names is turned into the one name
 * the player's parts know it by, and image types are told from the others.
 */
public final class MimeTypeUtils {
    private MimeTypeUtils() {
    }

    /**
     * The canonical name of a MIME type: lower case, and the usual aliases (audio/mp3,
     * audio/x-flac, audio/x-wav) mapped to their standard names; null stays null.
     */
    public static String normalize(String mimeType) {
        if (mimeType == null) {
            return null;
        }
        // Only the three aliases are mapped; anything else comes back trimmed and in lower case,
        // e.g. Video/AVC becomes video/avc.
        String lower = mimeType.trim().toLowerCase(java.util.Locale.US);
        switch (lower) {
            case "audio/mp3":
                return "audio/mpeg";
            case "audio/x-flac":
                return "audio/flac";
            case "audio/x-wav":
                return "audio/wav";
            default:
                return lower;
        }
    }

    /** Whether the type's top-level part is image, as in image/png. */
    public static boolean isImage(String mimeType) {
        if (mimeType == null) {
            return false;
        }
        int slash = mimeType.indexOf('/');
        // Without a slash the whole string is treated as the top-level part, so image alone, or
        // IMAGE /png after trimming, gives true.
        String topLevel = slash == -1 ? mimeType : mimeType.substring(0, slash);
        return "image".equalsIgnoreCase(topLevel.trim());
    }
}
