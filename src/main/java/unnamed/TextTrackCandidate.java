/*
 * Scores a single text track for track selection from the renderer's reported format support. The
 * score is fixed in the constructor: 1 when the format is fully handled, 0 otherwise. Because
 * isCompatibleWith always returns false, a text candidate is never grouped with another.
 */
package unnamed;

/**
 * Candidate for one text track. It is selectable only when the renderer handles its format, and
 * text tracks are never adapted between, so no other candidate is compatible with it.
 */
public final class TextTrackCandidate extends TrackCandidate {
    public final AudioFormatHolder parameters;
    // Language of the selected audio track, which a text track may be matched against.
    public final String selectedAudioLanguage;
    public final boolean isWithinRendererCapabilities;
    public final int score;

    public TextTrackCandidate(int groupIndex, TrackGroup2 trackGroup, int trackIndex, AudioFormatHolder parameters,
            int formatSupport, String selectedAudioLanguage) {
        super(groupIndex, trackGroup, trackIndex);
        this.parameters = parameters;
        this.selectedAudioLanguage = selectedAudioLanguage;
        // The low three bits hold the renderer's support for the format; 4 means fully handled.
        this.isWithinRendererCapabilities = (formatSupport & 7) == 4;
        this.score = this.isWithinRendererCapabilities ? 1 : 0;
    }

    @Override
    public final int getScore() {
        return this.score;
    }

    @Override
    public final boolean isCompatibleWith(TrackCandidate trackCandidate) {
        // Never true, even against itself, so each text candidate stands alone.
        return false;
    }
}
