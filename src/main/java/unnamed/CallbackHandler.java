/*
 * An immutable record describing one media load, passed with load events so listeners can tell
 * which data, track and format it concerned and which media times it spans. All fields are set
 * once in the constructor and never change.
 */
package unnamed;

/**
 * What a media load was for, as the media source's event listeners are told: the kind of data
 * and track, the format loaded and why it was selected, and the media time span it covers
 * (-9223372036854775807 when unknown).
 */
public final class CallbackHandler {
    public final int dataType;
    public final int trackType;
    /**
     * Format and selection data are held as Object, so listeners cast them to whatever the source
     * passed.
     */
    public final Object trackFormat;
    public final int trackSelectionReason;
    public final Object trackSelectionData;
    public final long mediaStartTimeMs;
    public final long mediaEndTimeMs;

    public CallbackHandler(int dataType, int trackType, Object trackFormat, int trackSelectionReason,
            Object trackSelectionData, long mediaStartTimeMs, long mediaEndTimeMs) {
        this.dataType = dataType;
        this.trackType = trackType;
        this.trackFormat = trackFormat;
        this.trackSelectionReason = trackSelectionReason;
        this.trackSelectionData = trackSelectionData;
        this.mediaStartTimeMs = mediaStartTimeMs;
        this.mediaEndTimeMs = mediaEndTimeMs;
    }
}
