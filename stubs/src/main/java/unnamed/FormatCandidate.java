// Stand-in for the ad SDKs' embedded media player: a video format's candidate, ranked by its size.
package unnamed;

public final class FormatCandidate {
    /** Width times height, or -1 when either is unknown. */
    public final int pixelCount;

    public FormatCandidate(int pixelCount) {
        this.pixelCount = pixelCount;
    }
}
