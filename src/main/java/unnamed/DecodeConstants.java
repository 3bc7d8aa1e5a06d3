/*
 * Immutable settings handed to subtitle decoders; both shared instances ask for every cue and
 * leave out overlapping ones.
 */
package unnamed;

/**
 * Which cues a subtitle decoder hands out: those from startTimeUs on (all of them when it is
 * unset), and whether cues that begin before that time but still show are included.
 */
public final class DecodeConstants {
    /**
     * When startTimeUs holds this value there is no lower bound, so every cue is handed out.
     */
    public static final long TIME_UNSET = Long.MIN_VALUE + 1;

    /** All cues, for decoders that build a whole record at once. */
    public static final DecodeConstants RECORD_CONFIG = new DecodeConstants(TIME_UNSET, false);
    /** All cues, for decoders that hand them out entry by entry. */
    public static final DecodeConstants ENTRY_CONFIG = new DecodeConstants(TIME_UNSET, false);

    public final long startTimeUs;
    /**
     * Read only when startTimeUs is set.
     */
    public final boolean includeOverlapping;

    public DecodeConstants(long startTimeUs, boolean includeOverlapping) {
        this.startTimeUs = startTimeUs;
        this.includeOverlapping = includeOverlapping;
    }
}
